/*
 * Exposes the repository's login-data lookup as a use case that takes no parameters and yields
 * LoginData.
 */
package chatgpt.chat.gpt.domain.feature.system.usecase

import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.codebase.usecase.UseCaseResultNoParams
import chatgpt.chat.gpt.domain.feature.system.LoginData
import chatgpt.chat.gpt.domain.feature.system.repository.SystemRepository

class GetFirebaseLoginTokenUseCase(
    private val systemRepository: SystemRepository
) : UseCaseResultNoParams<LoginData>() {

    override suspend fun doWork(params: Unit): Result<LoginData> {
        // Passes the repository's Result through unchanged, so success and failure both come
        // straight from getFirebaseLoginData.
        return systemRepository.getFirebaseLoginData()
    }

}
