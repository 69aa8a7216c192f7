/*
 * Contract for app event flags and the app start count: one-shot setters and matching readers for
 * two dialogs, a counter with increment and read, and a clear.
 */
package chatgpt.chat.gpt.data.feature.events.source

import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.feature.events.AppStartsInfo

interface AppEventsDataSource {
    suspend fun clearAppEvents(): Result<Unit>

    suspend fun getAppStarts(): Result<AppStartsInfo>

    suspend fun incrementAppStart(): Result<Unit>

    suspend fun isAppBehaviorRulesDialogConfirmed(): Result<Boolean>

    suspend fun isRateAppDialogShown(): Result<Boolean>

    suspend fun setAppBehaviorRulesDialogConfirmed(): Result<Unit>

    suspend fun setRateAppDialogShown(): Result<Unit>

}
