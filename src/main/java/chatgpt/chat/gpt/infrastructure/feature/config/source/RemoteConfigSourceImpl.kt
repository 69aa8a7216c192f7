/*
 * Sets up the Firebase Remote Config instance on construction, with settings that allow a fresh
 * fetch at most once every 3600 seconds (one hour).
 */
package chatgpt.chat.gpt.infrastructure.feature.config.source

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

class RemoteConfigSourceImpl {

    private val remoteConfig = Firebase.remoteConfig
    private val configSettings = remoteConfigSettings {
        minimumFetchIntervalInSeconds = 3600
    }

    init {
        // Applying the settings runs asynchronously, and the returned task is not awaited here.
        remoteConfig.setConfigSettingsAsync(configSettings)
    }
}
