/*
 * Use case that takes one AnalyticsEvent wrapped in Params, hands it to AnalyticsRepository and
 * returns the repository's Result unchanged; it is called through UseCase's invoke operator.
 */
package chatgpt.chat.gpt.domain.feature.analytics.usecase

import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.codebase.usecase.UseCaseResult
import chatgpt.chat.gpt.domain.feature.analytics.model.AnalyticsEvent
import chatgpt.chat.gpt.domain.feature.analytics.repository.AnalyticsRepository

class TriggerAnalyticsEventUseCase(
    private val analyticsRepository: AnalyticsRepository
) : UseCaseResult<Unit, TriggerAnalyticsEventUseCase.Params>() {

    /**
     * There is no callSafe here, so anything the repository throws reaches the caller.
     */
    override suspend fun doWork(params: Params): Result<Unit> {
        return analyticsRepository.triggerAnalyticsEvent(params.analyticsEvent)
    }

    data class Params(
        val analyticsEvent: AnalyticsEvent
    )
}
