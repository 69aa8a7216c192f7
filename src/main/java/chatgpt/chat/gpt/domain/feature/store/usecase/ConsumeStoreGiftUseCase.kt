/*
 * Consumes one store gift: callers wrap the gift in Params, and doWork unpacks it and returns the
 * repository's Result<Unit> without adding handling of its own.
 */
package chatgpt.chat.gpt.domain.feature.store.usecase

import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.codebase.usecase.UseCaseResult
import chatgpt.chat.gpt.domain.feature.store.model.StoreGift
import chatgpt.chat.gpt.domain.feature.store.repository.StoreRepository

class ConsumeStoreGiftUseCase(private val storeRepository: StoreRepository) :
    UseCaseResult<Unit, ConsumeStoreGiftUseCase.Params>() {

    override suspend fun doWork(params: Params): Result<Unit> {
        return storeRepository.consumeStoreGift(params.storeGift)
    }

    data class Params(val storeGift: StoreGift)
}
