/*
 * Implements the domain store repository as a pass-through to one injected StoreDataSource,
 * covering purchases, product and subscription listings, purchase verification, active
 * subscription state, benefits and gifts. Every method returns the source's Result or Flow
 * unchanged, so purchase handling, verification and errors all sit in that source. Observation
 * methods suspend only to obtain the Flow, and values arrive when the caller collects it.
 */
package chatgpt.chat.gpt.data.feature.store.repository

import chatgpt.chat.gpt.data.feature.store.source.StoreDataSource
import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.feature.store.model.PurchaseVerificationState
import chatgpt.chat.gpt.domain.feature.store.model.StoreGift
import chatgpt.chat.gpt.domain.feature.store.model.StoreProductItem
import chatgpt.chat.gpt.domain.feature.store.model.StoreSubscriptionItem
import chatgpt.chat.gpt.domain.feature.store.model.SubscriptionBenefit
import chatgpt.chat.gpt.domain.feature.store.model.SubscriptionState
import chatgpt.chat.gpt.domain.feature.store.repository.StoreRepository

import kotlinx.coroutines.flow.Flow

class StoreRepositoryImpl(
    private val storeDataSource: StoreDataSource
) : StoreRepository {

    /**
     * Result<Unit> carries only success or error; no purchase details come back from this call.
     */
    override suspend fun purchaseProduct(productId: String): Result<Unit> {
        return storeDataSource.purchaseProduct(productId)
    }

    override suspend fun observeStoreProducts(): Flow<List<StoreProductItem>> {
        return storeDataSource.observeStoreProducts()
    }

    override suspend fun observeStoreSubscriptions(): Flow<List<StoreSubscriptionItem>> {
        return storeDataSource.observeStoreSubscriptions()
    }

    override suspend fun observePurchaseVerificationState(): Flow<PurchaseVerificationState> {
        return storeDataSource.observePurchaseVerificationState()
    }

    override suspend fun clearStoreData(): Result<Unit> {
        return storeDataSource.clearStoreData()
    }

    override suspend fun observeActiveSubscriptionState(): Flow<SubscriptionState> {
        return storeDataSource.observeActiveSubscriptionState()
    }

    override suspend fun observeSubscriptionBenefits(): Flow<List<SubscriptionBenefit>> {
        return storeDataSource.observeSubscriptionBenefits()
    }

    override suspend fun getAvailableStoreGift(): Result<StoreGift> {
        return storeDataSource.getAvailableStoreGift()
    }

    /**
     * The gift passed here has the same type that getAvailableStoreGift returns; this class does
     * not check it before forwarding.
     */
    override suspend fun consumeStoreGift(gift: StoreGift): Result<Unit> {
        return storeDataSource.consumeStoreGift(gift)
    }

}
