/*
 * Stand-in for the Firebase App Check SDK, which is not served here: a plain stand-in that takes
 * the provider factory and attests nothing.
 */

package com.google.firebase.appcheck

class FirebaseAppCheck private constructor() {

    fun installAppCheckProviderFactory(factory: AppCheckProviderFactory) {
    }

    companion object {
        private val instance = FirebaseAppCheck()

        @JvmStatic
        fun getInstance(): FirebaseAppCheck = instance
    }
}
