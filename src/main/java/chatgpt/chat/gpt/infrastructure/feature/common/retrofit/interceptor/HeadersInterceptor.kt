/*
 * Adds platform, version, install ID and, when a Firebase login token can be obtained, an
 * Authorization header to each request passing through this OkHttp interceptor. intercept copies
 * the incoming request into a builder, has addHeaders fill it, then proceeds with the rebuilt
 * request. The network thread blocks while the token use case runs. Separately, construction
 * starts a background IO coroutine that fetches and activates Remote Config and stores its api_key
 * string in apiKey, logging any exception instead.
 */
package chatgpt.chat.gpt.infrastructure.feature.common.retrofit.interceptor

import android.content.Context
import android.provider.Settings
import chatgpt.chat.gpt.domain.feature.system.usecase.GetFirebaseLoginTokenUseCase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.koin.core.component.KoinComponent

internal class HeadersInterceptor constructor(
    private val context: Context,
    private val remoteConfig: FirebaseRemoteConfig,
    private val getFirebaseLoginToken: GetFirebaseLoginTokenUseCase,
) : Interceptor, KoinComponent {

    /**
     * Written only by the coroutine started in init, so it stays null until that Remote Config
     * fetch completes.
     */
    private var apiKey: String? = null

    init {
        CoroutineScope(Dispatchers.IO).launch {
            apiKey = getApiKey()
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequestBuilder = runBlocking { addHeaders(chain.request().newBuilder()) }
        return chain.proceed(newRequestBuilder.build())
    }

    /**
     * Function to add or modify [Request] headers
     */
    private fun addHeaders(requestBuilder: Request.Builder): Request.Builder {
        requestBuilder.apply {
            addHeader("X-Platform", "android")
            addHeader("X-Version", "null")
            addHeader("X-Install-UUID", getDeviceId())

            // Waits for the use case on the calling thread; when getOrNull yields null, the
            // request goes out with no Authorization header.
            val token = runBlocking { getFirebaseLoginToken().getOrNull() }
            if (token != null) {
                addHeader("Authorization", token.token)
            }
        }

        return requestBuilder
    }

    private fun getDeviceId(): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    private suspend fun getApiKey(): String {
        return try {
            remoteConfig.fetchAndActivate().await()
            remoteConfig.getString("api_key")
        } catch (ex: Exception) {
            ex.printStackTrace()
            ""
        }
    }
}
