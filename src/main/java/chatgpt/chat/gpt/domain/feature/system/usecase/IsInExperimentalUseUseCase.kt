/*
 * Exposes the repository's experimental-use check as a use case without parameters, yielding a
 * Boolean.
 */
package chatgpt.chat.gpt.domain.feature.system.usecase

import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.codebase.usecase.UseCaseResultNoParams
import chatgpt.chat.gpt.domain.feature.system.repository.SystemRepository

class IsInExperimentalUseUseCase(
    private val systemRepository: SystemRepository
) : UseCaseResultNoParams<Boolean>() {
    override suspend fun doWork(params: Unit): Result<Boolean> {
        // Returns the repository's Result directly, so any failure reaches the caller untouched.
        return systemRepository.isInExperimentalUse()
    }
}
