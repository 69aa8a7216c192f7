/*
 * Exposes the repository's anonymous login as a use case without parameters that yields Unit.
 */
package chatgpt.chat.gpt.domain.feature.system.usecase

import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.codebase.usecase.UseCaseResultNoParams
import chatgpt.chat.gpt.domain.feature.system.repository.SystemRepository

class LoginAnonymousUserUseCase(
    private val systemRepository: SystemRepository
) : UseCaseResultNoParams<Unit>() {

    override suspend fun doWork(params: Unit): Result<Unit> {
        // The Result carries only success or failure, with no login data; use the login-data use
        // case for that.
        return systemRepository.loginAnonymousUser()
    }
}
