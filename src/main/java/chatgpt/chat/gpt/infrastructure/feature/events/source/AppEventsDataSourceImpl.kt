/*
 * Persists simple app usage events in a private SharedPreferences file named "appEvents": whether
 * the behavior-rules dialog was confirmed, whether the rate-app dialog was shown, and how many
 * times the app has started. Every operation reads or writes synchronously, using commit for
 * writes, and wraps its outcome in Result.success, so none of these methods returns an error
 * result. The flags only move one way: the setters always write true, and only clearAppEvents sets
 * them back to false.
 */
package chatgpt.chat.gpt.infrastructure.feature.events.source

import android.content.Context
import android.content.SharedPreferences

import chatgpt.chat.gpt.data.feature.events.source.AppEventsDataSource
import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.feature.events.AppStartsInfo

class AppEventsDataSourceImpl(context: Context) : AppEventsDataSource {

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences("appEvents", Context.MODE_PRIVATE)

    override suspend fun isAppBehaviorRulesDialogConfirmed(): Result<Boolean> =
        Result.success(sharedPreferences.getBoolean(KEY_IS_APP_BEHAVIOR_CONFIRMED, false))

    override suspend fun setAppBehaviorRulesDialogConfirmed(): Result<Unit> {
        sharedPreferences.edit().putBoolean(KEY_IS_APP_BEHAVIOR_CONFIRMED, true).commit()
        return Result.success(Unit)
    }

    override suspend fun incrementAppStart(): Result<Unit> {
        // A missing key counts as 0, so the first call stores 1 and a stored 4 becomes 5.
        sharedPreferences.edit().putInt(KEY_APP_STARTS, sharedPreferences.getInt(KEY_APP_STARTS, 0) + 1).commit()
        return Result.success(Unit)
    }

    override suspend fun getAppStarts(): Result<AppStartsInfo> =
        Result.success(AppStartsInfo(sharedPreferences.getInt(KEY_APP_STARTS, 0)))

    override suspend fun isRateAppDialogShown(): Result<Boolean> =
        Result.success(sharedPreferences.getBoolean(KEY_IS_APP_RATED_IN_PLAY_STORE, false))

    override suspend fun setRateAppDialogShown(): Result<Unit> {
        sharedPreferences.edit().putBoolean(KEY_IS_APP_RATED_IN_PLAY_STORE, true).commit()
        return Result.success(Unit)
    }

    override suspend fun clearAppEvents(): Result<Unit> {
        // Resets both flags to false and the start count to zero, since reads fall back to their
        // defaults.
        sharedPreferences.edit().clear().commit()
        return Result.success(Unit)
    }

    companion object {
        /**
         * These strings are the stored keys in the "appEvents" file, so renaming one leaves
         * previously saved values unreadable under the new key.
         */
        private const val KEY_IS_APP_BEHAVIOR_CONFIRMED = "KEY_IS_APP_BEHAVIOR_CONFIRMED"
        private const val KEY_IS_APP_RATED_IN_PLAY_STORE = "KEY_IS_APP_RATED_IN_PLAY_STORE"
        private const val KEY_APP_STARTS = "KEY_APP_STARTS"
    }
}
