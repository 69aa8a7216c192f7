/*
 * Reads the app start count from the repository and returns its Result without further handling.
 */
package chatgpt.chat.gpt.domain.feature.events.usecase

import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.codebase.usecase.UseCaseResultNoParams
import chatgpt.chat.gpt.domain.feature.events.AppStartsInfo
import chatgpt.chat.gpt.domain.feature.events.repository.AppEventsRepository

class GetAppStartsUseCase(
    private val appEventsRepository: AppEventsRepository
) : UseCaseResultNoParams<AppStartsInfo>() {

    /**
     * Returns AppStartsInfo wrapped in the repository's Result; params is ignored.
     */
    override suspend fun doWork(params: Unit): Result<AppStartsInfo> =
        appEventsRepository.getAppStarts()

}
