/*
 * Suspending contract that sends one analytics event and returns its outcome as a Result.
 */
package chatgpt.chat.gpt.data.feature.analytics.source

import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.feature.analytics.model.AnalyticsEvent

interface AnalyticsDataSource {

    suspend fun triggerEvent(event: AnalyticsEvent): Result<Unit>

}
