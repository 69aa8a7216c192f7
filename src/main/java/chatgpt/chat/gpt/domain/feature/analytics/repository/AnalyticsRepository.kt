/*
 * Contract for sending an AnalyticsEvent, with the outcome returned as a Result<Unit>.
 */
package chatgpt.chat.gpt.domain.feature.analytics.repository

import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.feature.analytics.model.AnalyticsEvent

interface AnalyticsRepository {

    suspend fun triggerAnalyticsEvent(
        event: AnalyticsEvent
    ): Result<Unit>
}
