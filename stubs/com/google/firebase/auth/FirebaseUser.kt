/*
 * Stand-in for the Firebase Auth SDK's user; see FirebaseAuth. Its ID token is made from its
 * uid, so the same user always gets the same token.
 */

package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseUser(val uid: String) {

    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> =
        Tasks.forResult(GetTokenResult("anonymous-$uid"))
}
