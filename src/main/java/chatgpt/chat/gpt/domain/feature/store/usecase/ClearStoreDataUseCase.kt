/*
 * Wraps clearStoreData as a no-parameter use case: doWork receives Unit and returns the
 * repository's Result unchanged, so any failure reaches the caller as is.
 */
package chatgpt.chat.gpt.domain.feature.store.usecase

import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.codebase.usecase.UseCaseResultNoParams
import chatgpt.chat.gpt.domain.feature.store.repository.StoreRepository

class ClearStoreDataUseCase(private val storeRepository: StoreRepository) :
    UseCaseResultNoParams<Unit>() {

    override suspend fun doWork(params: Unit): Result<Unit> {
        return storeRepository.clearStoreData()
    }
}
