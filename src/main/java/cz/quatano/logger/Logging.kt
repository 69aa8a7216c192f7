/*
 * Extension functions let any non-null object log through Timber at debug, warn, error, info or
 * verbose level, tagging each entry with the receiver's runtime class simple name. Each level has
 * two overloads: one takes a message and an optional throwable, the other a lambda whose result is
 * logged without a throwable.
 */
package cz.quatano.logger

import timber.log.Timber

/**
 * A null message is logged as the text "null", because the nullable toString() extension is used.
 */
fun <T: Any> T.logDebug(message: Any?, error: Throwable? = null) =
    Timber.tag(this::class.java.simpleName).d(error, message.toString())

/**
 * The lambda is invoked right here, before Timber receives a string, so its work runs even if no
 * planted tree prints the entry.
 */
fun <T: Any> T.logDebug(message: () -> Any?) =
    Timber.tag(this::class.java.simpleName).d(message().toString())

fun <T: Any> T.logWarn(message: Any?, error: Throwable? = null) =
    Timber.tag(this::class.java.simpleName).w(error, message.toString())

fun <T: Any> T.logWarn(message: () -> Any?) =
    Timber.tag(this::class.java.simpleName).w(message().toString())

fun <T: Any> T.logError(message: Any?, error: Throwable? = null) =
    Timber.tag(this::class.java.simpleName).e(error, message.toString())

fun <T: Any> T.logError(message: () -> Any?) =
    Timber.tag(this::class.java.simpleName).e(message().toString())

fun <T: Any> T.logInfo(message: Any?, error: Throwable? = null) =
    Timber.tag(this::class.java.simpleName).i(error, message.toString())

fun <T: Any> T.logInfo(message: () -> Any?) =
    Timber.tag(this::class.java.simpleName).i(message().toString())

fun <T: Any> T.logVerbose(message: Any?, error: Throwable? = null) =
    Timber.tag(this::class.java.simpleName).v(error, message.toString())

fun <T: Any> T.logVerbose(message: () -> Any?) =
    Timber.tag(this::class.java.simpleName).v(message().toString())
