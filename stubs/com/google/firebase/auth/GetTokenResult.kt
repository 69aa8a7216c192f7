/*
 * Stand-in for the Firebase Auth SDK's ID token result; see FirebaseAuth.
 */

package com.google.firebase.auth

class GetTokenResult(val token: String?)
