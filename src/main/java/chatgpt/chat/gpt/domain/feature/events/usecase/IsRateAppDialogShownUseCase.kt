/*
 * Reports whether the rate app dialog was shown, as the repository's Boolean Result.
 */
package chatgpt.chat.gpt.domain.feature.events.usecase

import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.codebase.usecase.UseCaseResultNoParams
import chatgpt.chat.gpt.domain.feature.events.repository.AppEventsRepository

class IsRateAppDialogShownUseCase(
    private val appEventsRepository: AppEventsRepository
) : UseCaseResultNoParams<Boolean>() {

    /**
     * params is unused; the repository call is the only work.
     */
    override suspend fun doWork(params: Unit): Result<Boolean> =
        appEventsRepository.isRateAppDialogShown()

}
