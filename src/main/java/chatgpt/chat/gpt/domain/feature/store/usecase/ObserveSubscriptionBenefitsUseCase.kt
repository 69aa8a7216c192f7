/*
 * Forwards the repository's Flow of subscription benefit lists through the no-parameter base;
 * doWork applies no mapping or filtering, so every emitted List reaches collectors as produced.
 */
package chatgpt.chat.gpt.domain.feature.store.usecase

import chatgpt.chat.gpt.domain.codebase.usecase.UseCaseNoParams
import chatgpt.chat.gpt.domain.feature.store.model.SubscriptionBenefit
import chatgpt.chat.gpt.domain.feature.store.repository.StoreRepository
import kotlinx.coroutines.flow.Flow

class ObserveSubscriptionBenefitsUseCase(private val storeRepository: StoreRepository) :
    UseCaseNoParams<Flow<List<SubscriptionBenefit>>>() {

    override suspend fun doWork(params: Unit): Flow<List<SubscriptionBenefit>> {
        return storeRepository.observeSubscriptionBenefits()
    }
}
