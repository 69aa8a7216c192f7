/*
 * Passes the repository's purchase verification state Flow through the no-parameter use case base;
 * unlike the Result-returning store use cases, its return type is the stream itself, with no
 * Result wrapper.
 */
package chatgpt.chat.gpt.domain.feature.store.usecase

import chatgpt.chat.gpt.domain.codebase.usecase.UseCaseNoParams
import chatgpt.chat.gpt.domain.feature.store.model.PurchaseVerificationState
import chatgpt.chat.gpt.domain.feature.store.repository.StoreRepository
import kotlinx.coroutines.flow.Flow

class ObservePurchaseVerificationStateUseCase(private val storeRepository: StoreRepository) :
    UseCaseNoParams<Flow<PurchaseVerificationState>>() {

    override suspend fun doWork(params: Unit): Flow<PurchaseVerificationState> {
        return storeRepository.observePurchaseVerificationState()
    }
}
