/*
 * No-parameter use case that asks the repository for an available store gift and returns its
 * Result as is, so a failure reaches the caller unchanged.
 */
package chatgpt.chat.gpt.domain.feature.store.usecase

import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.codebase.usecase.UseCaseResultNoParams
import chatgpt.chat.gpt.domain.feature.store.model.StoreGift
import chatgpt.chat.gpt.domain.feature.store.repository.StoreRepository

class GetAvailableStoreGiftUseCase(private val storeRepository: StoreRepository) :
    UseCaseResultNoParams<StoreGift>() {

    override suspend fun doWork(params: Unit): Result<StoreGift> {
        return storeRepository.getAvailableStoreGift()
    }
}
