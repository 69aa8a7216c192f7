/*
 * Declares the store data contract the domain use cases call: five suspend observers, each handing
 * back a Flow of lists or states, and four one-shot operations that report success or failure
 * through Result rather than through a stream.
 */
package chatgpt.chat.gpt.domain.feature.store.repository

import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.feature.store.model.PurchaseVerificationState
import chatgpt.chat.gpt.domain.feature.store.model.StoreGift
import chatgpt.chat.gpt.domain.feature.store.model.StoreProductItem
import chatgpt.chat.gpt.domain.feature.store.model.StoreSubscriptionItem
import chatgpt.chat.gpt.domain.feature.store.model.SubscriptionBenefit
import chatgpt.chat.gpt.domain.feature.store.model.SubscriptionState
import kotlinx.coroutines.flow.Flow

interface StoreRepository {

    suspend fun observeStoreProducts(): Flow<List<StoreProductItem>>

    suspend fun observeStoreSubscriptions(): Flow<List<StoreSubscriptionItem>>

    suspend fun observeSubscriptionBenefits(): Flow<List<SubscriptionBenefit>>

    /**
     * Observers are suspend functions that return a Flow, so callers suspend once to get the
     * stream and then collect it to receive updates.
     */
    suspend fun observeActiveSubscriptionState(): Flow<SubscriptionState>

    suspend fun observePurchaseVerificationState(): Flow<PurchaseVerificationState>

    suspend fun purchaseProduct(productId: String): Result<Unit>

    suspend fun consumeStoreGift(gift: StoreGift): Result<Unit>

    suspend fun getAvailableStoreGift(): Result<StoreGift>

    suspend fun clearStoreData(): Result<Unit>

}
