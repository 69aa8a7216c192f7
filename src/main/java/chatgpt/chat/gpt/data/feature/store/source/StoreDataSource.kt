/*
 * Declares the store operations a data source must give: one-shot actions such as buying, clearing
 * and the gift pair answer a Result, while products, subscriptions, verification, subscription
 * state and benefits come as Flows that callers collect for updates.
 */
package chatgpt.chat.gpt.data.feature.store.source

import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.feature.store.model.PurchaseVerificationState
import chatgpt.chat.gpt.domain.feature.store.model.StoreGift
import chatgpt.chat.gpt.domain.feature.store.model.StoreProductItem
import chatgpt.chat.gpt.domain.feature.store.model.StoreSubscriptionItem
import chatgpt.chat.gpt.domain.feature.store.model.SubscriptionBenefit
import chatgpt.chat.gpt.domain.feature.store.model.SubscriptionState
import kotlinx.coroutines.flow.Flow

interface StoreDataSource {

    suspend fun purchaseProduct(productId: String): Result<Unit>

    suspend fun observeStoreProducts(): Flow<List<StoreProductItem>>

    suspend fun observeStoreSubscriptions(): Flow<List<StoreSubscriptionItem>>

    suspend fun observePurchaseVerificationState(): Flow<PurchaseVerificationState>

    suspend fun clearStoreData(): Result<Unit>

    suspend fun observeActiveSubscriptionState(): Flow<SubscriptionState>

    suspend fun observeSubscriptionBenefits(): Flow<List<SubscriptionBenefit>>

    suspend fun getAvailableStoreGift(): Result<StoreGift>

    /**
     * Takes a gift returned by getAvailableStoreGift; StoreDataTest shows, through the use cases,
     * that after consuming none is available until clearStoreData.
     */
    suspend fun consumeStoreGift(gift: StoreGift): Result<Unit>

}
