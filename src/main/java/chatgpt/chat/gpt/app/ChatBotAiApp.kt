/*
 * Sets up the process when the app starts: it initializes Firebase and installs App Check with
 * Play Integrity, plants a debug log tree only in debug builds, starts Koin with all the app's
 * modules, and registers a lifecycle callback that tracks the current activity. It serves
 * ActiveActivityProvider by wrapping what that callback reports in a Result. Lookups can only find
 * an activity after onCreate has registered the callback.
 */
package chatgpt.chat.gpt.app

import android.app.Activity
import android.app.Application
import chatgpt.chat.gpt.app.component.ActivityLifecycleCallbackImpl
import chatgpt.chat.gpt.app.di.apiModule
import chatgpt.chat.gpt.app.di.appEventsModule
import chatgpt.chat.gpt.app.di.appModule
import chatgpt.chat.gpt.app.di.locationModule
import chatgpt.chat.gpt.app.di.storeModule
import chatgpt.chat.gpt.app.di.systemModule
import chatgpt.chat.gpt.app.di.textChatModule
import chatgpt.chat.gpt.app.di.viewModelModule
import chatgpt.chat.gpt.domain.codebase.result.ErrorResult
import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.infrastructure.app.ActiveActivityProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber

class ChatBotAiApp : Application(), ActiveActivityProvider{

    /**
     * One instance is kept in a field so that the callback registered in onCreate is the same
     * object that getActiveActivity queries.
     */
    private val activityLifecycleCallback = ActivityLifecycleCallbackImpl()

    override fun onCreate() {
        super.onCreate()
        // Firebase is set up before Koin starts because Koin singles are built lazily on first
        // get, so any Firebase-backed dependency is created only after initializeApp has run.
        initFirebase()
        initTimber()
        initKoinModules()
        registerActivityLifecycleCallbacks(activityLifecycleCallback)
    }

    private fun initFirebase() {
        val firebaseApp = FirebaseApp.initializeApp(this)
        if (firebaseApp != null) {
            Timber.tag(javaClass.simpleName)
            Timber.v("FirebaseApp initialization success")
        } else {
            Timber.tag(javaClass.simpleName)
            Timber.w("FirebaseApp initialization failed")
        }

        // FirebaseAppCheck.getInstance() uses the default FirebaseApp, so it must run after
        // initializeApp.
        val firebaseAppCheck = FirebaseAppCheck.getInstance()
        firebaseAppCheck.installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance())
    }

    private fun initTimber() {
        // Release builds plant no tree, so every Timber call there logs nothing.
        if (BuildConfig.DEBUG) Timber.plant(Timber.DebugTree())
    }

    private fun initKoinModules() {
        // Koin allows only one global start per process, and Application.onCreate runs once per
        // process.
        startKoin {
            androidContext(this@ChatBotAiApp)
            modules(
                appModule,
                viewModelModule,
                textChatModule,
                storeModule,
                locationModule,
                appEventsModule,
                systemModule,
                apiModule,
            )
        }
    }

    /**
     * The absence of an activity is reported as an error Result instead of null, so callers handle
     * both cases through Result.
     */
    override fun getActiveActivity(): Result<Activity> {
        return activityLifecycleCallback.getActiveActivity().let { activity ->
            if (activity != null) {
                Result.success(activity)
            } else {
                Result.error(ErrorResult(message = "Active activity is null"))
            }
        }
    }
}
