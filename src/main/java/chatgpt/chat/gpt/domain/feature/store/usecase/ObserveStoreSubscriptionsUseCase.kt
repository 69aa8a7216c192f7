/*
 * Hands the repository's Flow of subscription item lists to callers through the no-parameter base,
 * returning the stream uncollected so the caller decides when to start reading emissions.
 */
package chatgpt.chat.gpt.domain.feature.store.usecase

import chatgpt.chat.gpt.domain.codebase.usecase.UseCaseNoParams
import chatgpt.chat.gpt.domain.feature.store.model.StoreSubscriptionItem
import chatgpt.chat.gpt.domain.feature.store.repository.StoreRepository
import kotlinx.coroutines.flow.Flow

class ObserveStoreSubscriptionsUseCase(private val storeRepository: StoreRepository) :
    UseCaseNoParams<Flow<List<StoreSubscriptionItem>>>() {

    override suspend fun doWork(params: Unit): Flow<List<StoreSubscriptionItem>> {
        return storeRepository.observeStoreSubscriptions()
    }
}
