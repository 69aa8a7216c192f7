/*
 * Clears app events by delegating to the repository and passing its Result through unchanged.
 */
package chatgpt.chat.gpt.domain.feature.events.usecase

import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.codebase.usecase.UseCaseResultNoParams
import chatgpt.chat.gpt.domain.feature.events.repository.AppEventsRepository

class ClearAppEventsUseCase(
    private val appEventsRepository: AppEventsRepository
) : UseCaseResultNoParams<Unit>() {

    /**
     * The Unit params carry nothing and are ignored.
     */
    override suspend fun doWork(params: Unit): Result<Unit> =
        appEventsRepository.clearAppEvents()

}
