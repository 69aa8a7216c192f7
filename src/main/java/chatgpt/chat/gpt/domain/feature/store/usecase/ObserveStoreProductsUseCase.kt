/*
 * Returns the repository's Flow of store product lists through the no-parameter base; each
 * emission is a whole List of StoreProductItem, and doWork neither filters nor collects it.
 */
package chatgpt.chat.gpt.domain.feature.store.usecase

import chatgpt.chat.gpt.domain.codebase.usecase.UseCaseNoParams
import chatgpt.chat.gpt.domain.feature.store.model.StoreProductItem
import chatgpt.chat.gpt.domain.feature.store.repository.StoreRepository
import kotlinx.coroutines.flow.Flow

class ObserveStoreProductsUseCase(private val storeRepository: StoreRepository) :
    UseCaseNoParams<Flow<List<StoreProductItem>>>() {

    override suspend fun doWork(params: Unit): Flow<List<StoreProductItem>> {
        return storeRepository.observeStoreProducts()
    }
}
