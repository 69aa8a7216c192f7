/*
 * Exposes the repository's Google Play review request as a use case that takes no parameters.
 */
package chatgpt.chat.gpt.domain.feature.system.usecase

import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.codebase.usecase.UseCaseResultNoParams
import chatgpt.chat.gpt.domain.feature.system.repository.SystemRepository

class RequestGooglePlayReviewUseCase(
    private val systemRepository: SystemRepository
) : UseCaseResultNoParams<Unit>() {

    override suspend fun doWork(params: Unit): Result<Unit> {
        // Returns the repository's Result directly, adding no check of whether a review was
        // already provided.
        return systemRepository.requestGooglePlayReview()
    }
}
