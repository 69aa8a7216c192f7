/*
 * Stand-in for the Firebase Auth SDK, a sign-in service not served here. Anonymous sign-in makes
 * a user with a fresh uid once per process; later sign-ins give that same user.
 */

package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseAuth private constructor() {

    private var user: FirebaseUser? = null

    val currentUser: FirebaseUser? @Synchronized get() = user

    @Synchronized
    fun signInAnonymously(): Task<AuthResult> {
        val signedIn = user ?: FirebaseUser(UUID.randomUUID().toString()).also { user = it }
        return Tasks.forResult(AuthResult(signedIn))
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
