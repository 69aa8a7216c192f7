/*
 * Connects the app to Google Play Billing for one subscription product and exposes the results as
 * flows. Construction wires a purchase listener into the billing client, starts the connection and
 * fetches paywall benefits from Remote Config. Once setup succeeds, product details and current
 * purchases are queried and cached. purchaseProduct needs the cached product details from that
 * step, and a purchase's outcome arrives later through the listener, which pushes a verification
 * event and marks the subscription active. A local storage object keeps a store gift that is gated
 * by a timestamp.
 */
package chatgpt.chat.gpt.infrastructure.feature.store.source

import android.app.Activity
import android.content.Context

import chatgpt.chat.gpt.data.feature.store.source.StoreDataSource
import chatgpt.chat.gpt.domain.codebase.result.ErrorResult
import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.feature.store.model.PurchaseVerificationState
import chatgpt.chat.gpt.domain.feature.store.model.StoreGift
import chatgpt.chat.gpt.domain.feature.store.model.StoreProductItem
import chatgpt.chat.gpt.domain.feature.store.model.StoreSubscriptionItem
import chatgpt.chat.gpt.domain.feature.store.model.SubscriptionBenefit
import chatgpt.chat.gpt.domain.feature.store.model.SubscriptionState
import chatgpt.chat.gpt.infrastructure.app.ActiveActivityProvider
import chatgpt.chat.gpt.infrastructure.feature.store.mapper.StoreProductMapper
import chatgpt.chat.gpt.infrastructure.feature.store.model.SubsBenefitDto
import chatgpt.chat.gpt.infrastructure.feature.store.storage.StoreDataStorage

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

import timber.log.Timber

class StoreDataSourceImpl(
    private val activeActivityProvider: ActiveActivityProvider,
    private val storage: StoreDataStorage,
    private val remoteConfig: FirebaseRemoteConfig,
    context: Context,
) : StoreDataSource, CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + SupervisorJob()

    private val billingClient: BillingClient
    /**
     * Set only when the product details query finds the hard-coded subscription id; while it is
     * null, purchaseProduct returns an error.
     */
    private var subscriptionProduct: ProductDetails? = null
    private var skuDetailsSubscriptionList: List<ProductDetails> = emptyList()

    private val storeProductListFlow = MutableStateFlow<List<StoreProductItem>>(emptyList())
    /**
     * Starts as null so collectors of the filterNotNull view see nothing until the first purchase
     * query or purchase event writes a real state.
     */
    private val activeSubscriptionState = MutableStateFlow<SubscriptionState?>(null)
    private val subscriptionsBenefitsState = MutableStateFlow<List<SubscriptionBenefit>>(emptyList())
    private val storeSubscriptionListFlow = MutableStateFlow<List<StoreSubscriptionItem>>(emptyList())
    /**
     * Has no replay, so a verification event emitted while nobody collects is dropped rather than
     * delivered later.
     */
    private val storePurchaseVerification = MutableSharedFlow<PurchaseVerificationState>()

    /**
     * Must stay declared above init, because property initializers run in order and init passes
     * this listener to the builder. Non-OK results, including user cancellations, are ignored, and
     * only purchases in PURCHASED state produce events, so pending purchases do nothing here.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode != BillingResponseCode.OK) {
                return@PurchasesUpdatedListener
            }
            purchases?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }?.forEach { purchase ->
                Timber.tag(javaClass.simpleName)
                Timber.v("Purchase info received [${purchase.developerPayload}]")
                // emit suspends, so it runs inside a coroutine; each purchased item emits one
                // success event before the state is set to active.
                launch(Dispatchers.Main) {
                    storePurchaseVerification.emit(
                        PurchaseVerificationState.PurchaseSubscriptionVerificationSuccess,
                    )
                    activeSubscriptionState.value = SubscriptionState(isActive = true)
                }
            }
        }

    /**
     * The client is built before startBillingConnection because that call uses it. The connection
     * and the config fetch both finish asynchronously, after the constructor returns.
     */
    init {
        billingClient = BillingClient.newBuilder(context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
        startBillingConnection()
        getPaywallConfig()
    }

    /**
     * Requires getStoreSubscriptionsInfo to have run after billing setup, otherwise it returns an
     * error. productId is passed as the offer token of the cached product, not as a product id.
     */
    override suspend fun purchaseProduct(productId: String): Result<Unit> {
        val skuDetails = subscriptionProduct
            ?: return Result.error(ErrorResult(message = "Subscription product not set"))
        val activityResult = activeActivityProvider.getActiveActivity()
        val activity: Activity
        when (activityResult) {
            is Result.Success -> {
                activity = activityResult.data
            }
            is Result.Error -> {
                return Result.error(activityResult.error)
            }
        }

        val flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(
            listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(skuDetails)
                    .setOfferToken(productId)
                    .build()
            ),
        ).build()

        // OK here only means the purchase screen was launched. The purchase outcome arrives
        // through purchasesUpdatedListener, and getPurchasesInfo just refreshes the state from
        // purchases already owned.
        val responseCode = billingClient.launchBillingFlow(activity, flowParams)

        if (responseCode.responseCode == BillingResponseCode.OK) {
            getPurchasesInfo()
            return Result.success(Unit)
        } else {
            return Result.error(ErrorResult(message = "Billing response code [${responseCode.responseCode}]"))
        }
    }

    override suspend fun observeStoreProducts(): Flow<List<StoreProductItem>> {
        return storeProductListFlow
    }

    override suspend fun observeStoreSubscriptions(): Flow<List<StoreSubscriptionItem>> {
        return storeSubscriptionListFlow
    }

    override suspend fun observePurchaseVerificationState(): Flow<PurchaseVerificationState> {
        return storePurchaseVerification
    }

    override suspend fun clearStoreData(): Result<Unit> {
        storage.clearData()
        return Result.success(Unit)
    }

    override suspend fun observeActiveSubscriptionState(): Flow<SubscriptionState> {
        return activeSubscriptionState.filterNotNull()
    }

    override suspend fun observeSubscriptionBenefits(): Flow<List<SubscriptionBenefit>> {
        return subscriptionsBenefitsState
    }

    override suspend fun getAvailableStoreGift(): Result<StoreGift> {
        val gift = storage.getAvailableStoreGift()
        // A gift whose timestamp equals the current time counts as available; only a timestamp
        // strictly in the future is rejected.
        if (gift.minAvailableTimestamp > System.currentTimeMillis()) {
            return Result.error(ErrorResult(message = "Gift is not available yet "))
        }
        return Result.success(gift)
    }

    /**
     * The passed gift is not read. Consuming always schedules a new gift 86,400,000 ms (24 h)
     * after now, so consuming at t=1,000 ms makes a gift available again at 86,401,000 ms.
     */
    override suspend fun consumeStoreGift(gift: StoreGift): Result<Unit> {
        val nextAvailableStoreGift = StoreGift(
            5,
            minAvailableTimestamp = System.currentTimeMillis() + 24 * 60 * 60 * 1000L,
        )
        storage.storeAvailableStoreGift(nextAvailableStoreGift)
        return Result.success(Unit)
    }

    private fun getPaywallConfig() {
        // Benefits update only on a successful fetch; on failure the list keeps its last value,
        // which is empty at start. Gson returns null for an empty config string, and the elvis
        // turns that into an empty list.
        remoteConfig.fetchAndActivate().addOnSuccessListener {
            Gson().fromJson(remoteConfig.getString("paywall_config"), Array<SubsBenefitDto>::class.java)
                .let { paywallDtos ->
                    Timber.tag(javaClass.simpleName)
                    Timber.v("Payment benefits [$paywallDtos]")
                    subscriptionsBenefitsState.value = paywallDtos?.map {
                        with(StoreProductMapper) { it.toDomainModel() }
                    } ?: emptyList()
                }
        }
    }

    private fun startBillingConnection() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingResponseCode.OK) {
                    // A fresh IO scope is used because this callback is not suspending.
                    // Subscriptions are queried before purchases, so the product is cached before
                    // the subscription state is first set.
                    CoroutineScope(Dispatchers.IO).launch {
                        getStoreSubscriptionsInfo()
                        getPurchasesInfo()
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    private suspend fun getPurchasesInfo() {
        val purchaseResult = withContext(Dispatchers.IO) {
            billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            )
        }

        // A single PURCHASED entry makes the state active. An empty list, or one with only pending
        // purchases, gives isActive false, and observers still receive it because it is non-null.
        activeSubscriptionState.value = SubscriptionState(
            isActive = purchaseResult.purchasesList.any { it.purchaseState == Purchase.PurchaseState.PURCHASED },
        )
    }

    private suspend fun getStoreSubscriptionsInfo() {
        val products = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("com.chatai.access")
                .setProductType(BillingClient.ProductType.SUBS)
                .build(),
        )

        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder().setProductList(products)

        val skuDetailResult = withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(queryProductDetailsParams.build())
        }

        // A null details list leaves the cached product and the flows unchanged. Each subscription
        // offer of the matching product becomes one StoreSubscriptionItem.
        skuDetailResult.productDetailsList?.let { list ->
            skuDetailsSubscriptionList = list
            list.firstOrNull { it.productId == "com.chatai.access" }?.let { product ->
                subscriptionProduct = product
                storeSubscriptionListFlow.value = product.subscriptionOfferDetails!!.map {
                    StoreProductMapper.mapSkuDetailToSubscriptionItem(it, product)
                }
            }
        }
    }
}
