/*
 * Declares suspending operations for an app start count and two dialog flags, each reporting
 * success or failure through Result.
 */
package chatgpt.chat.gpt.domain.feature.events.repository

import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.feature.events.AppStartsInfo

interface AppEventsRepository {

    suspend fun clearAppEvents(): Result<Unit>

    suspend fun getAppStarts(): Result<AppStartsInfo>

    suspend fun incrementAppStart(): Result<Unit>

    /**
     * Each dialog flag has a read method paired with a setter that takes no value.
     */
    suspend fun isAppBehaviorRulesDialogConfirmed(): Result<Boolean>

    suspend fun setAppBehaviorRulesDialogConfirmed(): Result<Unit>

    suspend fun isRateAppDialogShown(): Result<Boolean>

    suspend fun setRateAppDialogShown(): Result<Unit>

}
