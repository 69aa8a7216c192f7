/*
 * Stand-in for the Firebase Remote Config SDK, which is not served here. The console is a JSON
 * object in a file named by the system property `stubs.remoteconfig.file` (default
 * `stubs/data/remote_config.json`); every fetch reads it again off the calling thread, and a
 * missing or unreadable file fails the fetch as a failed network fetch does. Unset keys read as
 * "", false and 0.
 */

package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.tasks.asTask
import java.io.File

class FirebaseRemoteConfig private constructor() {

    @Volatile
    private var values: Map<String, String> = emptyMap()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> =
        Tasks.forResult(null)

    /**
     * Completes with true once the file's values are active.
     */
    fun fetchAndActivate(): Task<Boolean> = CoroutineScope(Dispatchers.IO).async {
        val file = File(System.getProperty(FILE_PROPERTY, DEFAULT_FILE))
        values = JsonParser().parse(file.readText()).asJsonObject.entrySet().associate { (key, value) ->
            // Parameters are strings in the console; a JSON object or array is kept as its text.
            key to if (value.isJsonPrimitive) value.asString else value.toString()
        }
        true
    }.asTask()

    fun getString(key: String): String = values[key] ?: ""

    fun getBoolean(key: String): Boolean = getString(key).equals("true", ignoreCase = true)

    fun getLong(key: String): Long = getString(key).toLongOrNull() ?: 0L

    companion object {
        const val FILE_PROPERTY = "stubs.remoteconfig.file"
        const val DEFAULT_FILE = "stubs/data/remote_config.json"

        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
