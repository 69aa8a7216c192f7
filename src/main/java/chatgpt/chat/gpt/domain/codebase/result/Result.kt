/*
 * Results are either a Success holding data or an Error holding an ErrorResult. callSafe runs a
 * suspending call and turns any Throwable it throws into an Error, with the given code and
 * message, except CancellationException.
 */
package chatgpt.chat.gpt.domain.codebase.result

import kotlin.coroutines.cancellation.CancellationException

/**
 * Equality and hash depend only on value, so two separate errorCode(5) objects compare equal.
 */
fun errorCode(code: Int): ErrorCode = object : ErrorCode {
    override val value: Int = code

    override fun equals(other: Any?): Boolean {
        return this === other || (other is ErrorCode && this.value == other.value)
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "$value"
    }
}

suspend fun <T> callSafe(
    call: suspend () -> Result<T>,
    errorCode: ErrorCode = ErrorCode.UNDEFINED,
    errorMessage: String
): Result<T> {
    return try {
        call()
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        Result.Error(ErrorResult(errorCode, errorMessage, t))
    }
}

suspend fun <T> callSafe(
    call: suspend () -> Result<T>,
    errorCode: ErrorCode = ErrorCode.UNDEFINED,
    lazyMessage: () -> Any
): Result<T> {
    // lazyMessage runs before call does, so it is evaluated even when the call succeeds.
    return callSafe(
        call = call,
        errorCode = errorCode,
        errorMessage = lazyMessage().toString()
    )
}

sealed class Result<out T> {

    data class Success<out T>(val data: T) : Result<T>()

    data class Error(val error: ErrorResult) : Result<Nothing>()

    fun getOrNull(): T? = (this as? Success)?.data

    companion object {
        fun <T> success(data: T): Result<T> = Success(data)

        fun <T> error(error: ErrorResult): Result<T> = Error(error)
    }
}

data class ErrorResult(
    val errorCode: ErrorCode? = null,
    val message: String? = null,
    val throwable: Throwable? = null
)

interface ErrorCode {
    val value: Int

    companion object {
        val UNDEFINED: ErrorCode = errorCode(-1)
    }
}
