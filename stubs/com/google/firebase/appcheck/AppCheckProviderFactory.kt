/*
 * Stand-in for the Firebase App Check SDK's provider factory type; see FirebaseAppCheck.
 */

package com.google.firebase.appcheck

interface AppCheckProviderFactory
