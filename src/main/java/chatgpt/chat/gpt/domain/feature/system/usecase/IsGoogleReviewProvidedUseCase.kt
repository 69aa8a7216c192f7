/*
 * Exposes, as a use case without parameters, whether the repository records that a Google review
 * was already provided.
 */
package chatgpt.chat.gpt.domain.feature.system.usecase

import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.codebase.usecase.UseCaseResultNoParams
import chatgpt.chat.gpt.domain.feature.system.repository.SystemRepository

class IsGoogleReviewProvidedUseCase(
    private val systemRepository: SystemRepository
) : UseCaseResultNoParams<Boolean>() {

    override suspend fun doWork(params: Unit): Result<Boolean> {
        // Returns the repository's Result as is, with no caching or default value added.
        return systemRepository.isGoogleReviewProvided()
    }
}
