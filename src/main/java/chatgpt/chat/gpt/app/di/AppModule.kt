package chatgpt.chat.gpt.app.di

import chatgpt.chat.gpt.infrastructure.app.ActiveActivityProvider
import chatgpt.chat.gpt.infrastructure.feature.config.source.RemoteConfigSourceImpl
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val appModule = module {
    // The application itself provides the active activity.
    single<ActiveActivityProvider> { androidApplication() as ActiveActivityProvider }

    // RemoteConfigSourceImpl sets the fetch interval once, before the instance is handed out.
    single<FirebaseRemoteConfig> {
        RemoteConfigSourceImpl()
        FirebaseRemoteConfig.getInstance()
    }

    single { Gson() }
}
