/*
 * Stand-in for the Firebase Remote Config SDK's settings, which is not served here. The stand-in
 * takes them and keeps no fetch interval: its fetches always read the file.
 */

package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings(val minimumFetchIntervalInSeconds: Long) {

    class Builder {
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60L

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
