/*
 * Records the rate app dialog as shown; IsRateAppDialogShownUseCase reads this flag back.
 */
package chatgpt.chat.gpt.domain.feature.events.usecase

import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.codebase.usecase.UseCaseResultNoParams
import chatgpt.chat.gpt.domain.feature.events.repository.AppEventsRepository

class SetRateAppDialogShownUseCase(
    private val appEventsRepository: AppEventsRepository
) : UseCaseResultNoParams<Unit>() {

    /**
     * The repository's Result is returned as is; params is unused.
     */
    override suspend fun doWork(params: Unit): Result<Unit> =
        appEventsRepository.setRateAppDialogShown()

}
