/*
 * Starts a purchase for one product: callers put its identifier in Params, and doWork passes that
 * String to the repository and returns its Result<Unit> unchanged.
 */
package chatgpt.chat.gpt.domain.feature.store.usecase

import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.codebase.usecase.UseCaseResult
import chatgpt.chat.gpt.domain.feature.store.repository.StoreRepository

class PurchaseProductUseCase(private val storeRepository: StoreRepository) :
    UseCaseResult<Unit, PurchaseProductUseCase.Params>() {

    override suspend fun doWork(params: Params): Result<Unit> {
        return storeRepository.purchaseProduct(params.productId)
    }

    data class Params(val productId: String)

}
