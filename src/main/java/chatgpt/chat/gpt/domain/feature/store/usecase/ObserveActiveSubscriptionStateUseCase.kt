/*
 * Exposes the repository's active subscription state stream through the no-parameter use case
 * base; doWork returns the Flow itself without collecting it, leaving collection to the caller.
 */
package chatgpt.chat.gpt.domain.feature.store.usecase

import chatgpt.chat.gpt.domain.codebase.usecase.UseCaseNoParams
import chatgpt.chat.gpt.domain.feature.store.model.SubscriptionState
import chatgpt.chat.gpt.domain.feature.store.repository.StoreRepository
import kotlinx.coroutines.flow.Flow

class ObserveActiveSubscriptionStateUseCase(private val storeRepository: StoreRepository) :
    UseCaseNoParams<Flow<SubscriptionState>>() {

    override suspend fun doWork(params: Unit): Flow<SubscriptionState> {
        return storeRepository.observeActiveSubscriptionState()
    }
}
