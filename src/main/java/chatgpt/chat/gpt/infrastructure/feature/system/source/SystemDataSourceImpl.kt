/*
 * Supplies system-level services to the data layer: a remote-config flag that selects an
 * experimental gateway, an anonymous Firebase login whose ID token is cached for that gateway, and
 * a stored flag plus trigger for the Google Play in-app review. Each call to loginAnonymousUser or
 * isInExperimentalUse first fetches and activates remote config, so the flag reflects the latest
 * fetch. getFirebaseLoginToken reuses the cached LoginData and renews it from the current user;
 * without a cache it runs the login path. The review flag lives in private shared preferences.
 */
package chatgpt.chat.gpt.infrastructure.feature.system.source

import android.content.Context

import chatgpt.chat.gpt.data.feature.system.source.SystemDataSource
import chatgpt.chat.gpt.domain.codebase.result.ErrorResult
import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.feature.system.LoginData
import chatgpt.chat.gpt.infrastructure.app.ActiveActivityProvider

import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await

import timber.log.Timber

class SystemDataSourceImpl(
    context: Context,
    private val activityProvider: ActiveActivityProvider,
    private val remoteConfig: FirebaseRemoteConfig
) : SystemDataSource {
    private val TAG = this.javaClass.simpleName

    private val auth: FirebaseAuth = Firebase.auth

    private val prefs = context.getSharedPreferences("chatgot_store_prefs", Context.MODE_PRIVATE)

    /**
     * Set after a successful anonymous login, renewed on later token requests and never cleared
     * here.
     */
    private var firebaseLoginData: LoginData? = null
    /**
     * Stays false until setExperimentalUse completes, and is overwritten on every config check.
     */
    private var isInExperimentalUse: Boolean = false

    /**
     * await throws if the fetch task fails, so that exception leaves through whichever caller
     * triggered the check.
     */
    private suspend fun setExperimentalUse() {
        Timber.tag(TAG).v("Experimental use check")
        remoteConfig.fetchAndActivate().await()
        isInExperimentalUse = remoteConfig.getBoolean("use_experimental_gateway")
        Timber.tag(TAG).v("Experimental use check finished [$isInExperimentalUse]")
    }

    override suspend fun loginAnonymousUser(): Result<Unit> {
        setExperimentalUse()

        // Anonymous login is only needed for the experimental gateway
        if (!isInExperimentalUse) {
            return Result.success(Unit)
        }

        val authResult = auth.signInAnonymously().await()
            ?: return Result.error(ErrorResult(message = "Login failed"))

        // A null user ends here with a token error; getIdToken(false) reuses the user's token
        // unless it has expired.
        val firebaseIdToken = authResult.user?.getIdToken(false)
            ?: return Result.error(ErrorResult(message = "Token fetch failed"))

        val token = firebaseIdToken.await()?.token
            ?: return Result.error(ErrorResult(message = "Token fetch failed"))

        firebaseLoginData = LoginData(token)

        Timber.tag(TAG).v("Login data [$firebaseLoginData]")

        return Result.success(Unit)
    }

    override suspend fun getFirebaseLoginToken(): Result<LoginData> {
        if (firebaseLoginData != null) {
            // Asked again, the token comes from the cache until it expires, then refreshed.
            auth.currentUser?.getIdToken(false)?.await()?.token
                ?.let { firebaseLoginData = LoginData(it) }
            // If there is no current user or no token, the earlier cached LoginData is returned
            // unchanged.
            return Result.success(firebaseLoginData!!)
        }

        // The returned Result is ignored, and success is judged only by whether the cache was set.
        // When the gateway flag is false, login reports success but leaves the cache null, so the
        // error below follows.
        loginAnonymousUser()

        if (firebaseLoginData != null) {
            return Result.success(firebaseLoginData!!)
        }

        // Reached both when login failed and when experimental use is off.
        return Result.error(ErrorResult(message = "Firebase login not processed"))
    }

    override suspend fun isInExperimentalUse(): Result<Boolean> {
        setExperimentalUse()
        return Result.success(isInExperimentalUse)
    }

    override suspend fun setGoogleReviewProvided(): Result<Unit> {
        prefs.edit()
            .putBoolean(KEY_IS_GOOGLE_REVIEW_PROVIDED, true)
            .apply()

        return Result.success(Unit)
    }

    override suspend fun isGoogleReviewProvided(): Result<Boolean> {
        return Result.success(prefs.getBoolean(KEY_IS_GOOGLE_REVIEW_PROVIDED, false))
    }

    override suspend fun requestGooglePlayReview(): Result<Unit> {
        // Returns success once the review request has started; the request and launch finish later
        // inside the listener.
        return when (val activityResult = activityProvider.getActiveActivity()) {
            is Result.Error -> Result.error(activityResult.error)

            is Result.Success -> {
                val activity = activityResult.data
                ReviewManagerFactory.create(activity).let { manager ->
                    manager.requestReviewFlow().addOnCompleteListener { request ->
                        if (request.isSuccessful) {
                            // The flag is saved before the review UI launches, so it is set
                            // whenever the request succeeds, whether or not a review is written.
                            // runBlocking bridges the suspend call inside the callback.
                            runBlocking {
                                setGoogleReviewProvided()
                            }

                            manager.launchReviewFlow(activity, request.result)
                        }
                    }
                }

                Result.success(Unit)
            }
        }
    }

    companion object {
        /**
         * Shared by the write in setGoogleReviewProvided and the read in isGoogleReviewProvided.
         */
        const val KEY_IS_GOOGLE_REVIEW_PROVIDED = "KEY_IS_GOOGLE_REVIEW_PROVIDED"
    }
}
