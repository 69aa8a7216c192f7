/*
 * Gives Koin one shared Retrofit and the three service interfaces created from it, each as a
 * singleton. createRetrofit builds an OkHttp client with 30-second timeouts, a header interceptor
 * and a logging interceptor. The header interceptor gets the Android context, remote config and
 * the Firebase login token use case. Retrofit then decodes responses with the injected Gson. The
 * Retrofit single depends on FirebaseRemoteConfig, GetFirebaseLoginTokenUseCase and Gson
 * definitions from other modules in the same Koin start.
 */
package chatgpt.chat.gpt.app.di

import android.content.Context
import chatgpt.chat.gpt.app.BuildConfig
import chatgpt.chat.gpt.domain.feature.system.usecase.GetFirebaseLoginTokenUseCase
import chatgpt.chat.gpt.infrastructure.feature.common.retrofit.interceptor.HeadersInterceptor
import chatgpt.chat.gpt.infrastructure.feature.store.service.StoreServiceApi
import chatgpt.chat.gpt.infrastructure.feature.textchat.service.TextChatServiceApi
import chatgpt.chat.gpt.infrastructure.feature.textchat.service.TextChatServiceExperimentalApi
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

val apiModule = module {

    // The service singles are declared before Retrofit, which still works because Koin resolves
    // get<Retrofit>() lazily when a service is first requested.
    single<TextChatServiceApi> {
        get<Retrofit>().create(TextChatServiceApi::class.java)
    }

    single<TextChatServiceExperimentalApi> {
        get<Retrofit>().create(TextChatServiceExperimentalApi::class.java)
    }

    single<StoreServiceApi> {
        get<Retrofit>().create(StoreServiceApi::class.java)
    }

    single<Retrofit> {
        createRetrofit(
            context = androidContext(),
            remoteConfig = get(),
            getFirebaseLoginToken = get(),
            gson = get()
        )
    }
}

private fun createRetrofit(
    context: Context,
    remoteConfig: FirebaseRemoteConfig,
    getFirebaseLoginToken: GetFirebaseLoginTokenUseCase,
    gson: Gson
): Retrofit {
    // The same 30 seconds applies to connect, read and whole-call limits. callTimeout bounds the
    // entire call, so a response that keeps arriving within each read timeout still fails once 30
    // seconds have passed in total.
    val timeout = 30L
    val interceptor = HttpLoggingInterceptor().apply {
        // BODY logs full request and response headers and bodies. NONE keeps release builds from
        // logging any traffic.
        level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY
            else HttpLoggingInterceptor.Level.NONE
    }

    // Application interceptors run in the order added, so in debug builds the BODY logger sees
    // the headers HeadersInterceptor has already set.
    val client = OkHttpClient.Builder()
        .connectTimeout(timeout, TimeUnit.SECONDS)
        .callTimeout(timeout, TimeUnit.SECONDS)
        .readTimeout(timeout, TimeUnit.SECONDS)
        .addInterceptor(HeadersInterceptor(context, remoteConfig, getFirebaseLoginToken))
        .addInterceptor(interceptor)
        .build()

    // Retrofit requires a base URL ending in "/" for relative endpoint paths. The chatbot.api.url
    // system property points it at another server, such as a completion server on this machine.
    return Retrofit.Builder()
        .baseUrl(System.getProperty("chatbot.api.url", "https://backend.example/"))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .client(client)
        .build()
}
