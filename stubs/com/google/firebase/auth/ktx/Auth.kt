/*
 * Stand-in for the Firebase Auth Kotlin extension, which is not served here; see FirebaseAuth.
 */

package com.google.firebase.auth.ktx

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
