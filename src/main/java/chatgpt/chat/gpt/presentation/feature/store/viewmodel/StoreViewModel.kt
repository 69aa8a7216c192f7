/*
 * Runs the store screen: on creation it starts five long-lived collectors that copy domain flows
 * (subscription list, purchase verification, active subscription, free-message state, benefits)
 * into LiveData, and it offers three actions for buying a product and handling a store gift. The
 * collectors launched on Dispatchers.IO publish with postValue, while the coroutines on the
 * default viewModelScope dispatcher assign value directly. The free-message count and the app lock
 * are both worked out in one combine block, so they always come from the same pair of states. Both
 * gift actions ask the use case for the available gift each time instead of reusing the one last
 * offered.
 */
package chatgpt.chat.gpt.presentation.feature.store.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.feature.store.model.PurchaseVerificationState
import chatgpt.chat.gpt.domain.feature.store.model.StoreGift
import chatgpt.chat.gpt.domain.feature.store.model.StoreSubscriptionItem
import chatgpt.chat.gpt.domain.feature.store.model.SubscriptionBenefit
import chatgpt.chat.gpt.domain.feature.store.model.SubscriptionState
import chatgpt.chat.gpt.domain.feature.store.usecase.ConsumeStoreGiftUseCase
import chatgpt.chat.gpt.domain.feature.store.usecase.GetAvailableStoreGiftUseCase
import chatgpt.chat.gpt.domain.feature.store.usecase.ObserveActiveSubscriptionStateUseCase
import chatgpt.chat.gpt.domain.feature.store.usecase.ObservePurchaseVerificationStateUseCase
import chatgpt.chat.gpt.domain.feature.store.usecase.ObserveStoreSubscriptionsUseCase
import chatgpt.chat.gpt.domain.feature.store.usecase.ObserveSubscriptionBenefitsUseCase
import chatgpt.chat.gpt.domain.feature.store.usecase.PurchaseProductUseCase
import chatgpt.chat.gpt.domain.feature.textchat.usecase.IncreaseFreeMessagesCountUseCase
import chatgpt.chat.gpt.domain.feature.textchat.usecase.ObserveFreeMessagesStateUseCase
import chatgpt.chat.gpt.presentation.codebase.livedata.SingleLiveEvent
import chatgpt.chat.gpt.presentation.codebase.viewmodel.BaseScreenEventViewModel
import chatgpt.chat.gpt.presentation.feature.store.event.PurchaseEvent
import chatgpt.chat.gpt.presentation.feature.store.event.StoreScreenEvent
import chatgpt.chat.gpt.presentation.feature.store.event.StoreVipEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class StoreViewModel(
    private val purchaseProduct: PurchaseProductUseCase,
    private val observeStoreSubscriptions: ObserveStoreSubscriptionsUseCase,
    private val observePurchaseVerificationState: ObservePurchaseVerificationStateUseCase,
    private val observeActiveSubscriptionState: ObserveActiveSubscriptionStateUseCase,
    private val observeFreeMessagesState: ObserveFreeMessagesStateUseCase,
    private val observeSubscriptionBenefits: ObserveSubscriptionBenefitsUseCase,
    private val getAvailableStoreGift: GetAvailableStoreGiftUseCase,
    private val consumeStoreGift: ConsumeStoreGiftUseCase,
    private val increaseFreeMessagesCount: IncreaseFreeMessagesCountUseCase,
) : BaseScreenEventViewModel<StoreScreenEvent>() {

    private val _purchaseVerificationEvent = SingleLiveEvent<PurchaseVerificationState>()
    val purchaseVerificationEvent: SingleLiveEvent<PurchaseVerificationState> = _purchaseVerificationEvent

    private val _subscriptionsEvent = MutableLiveData<StoreVipEvent>()
    val subscriptionsEvent: MutableLiveData<StoreVipEvent> = _subscriptionsEvent

    private val _purchaseEvent = SingleLiveEvent<PurchaseEvent>()
    val purchaseEvent: SingleLiveEvent<PurchaseEvent> = _purchaseEvent

    private val _activeSubscriptionState = MutableLiveData<SubscriptionState>()
    val activeSubscriptionState: LiveData<SubscriptionState> = _activeSubscriptionState

    private val _subscriptionBenefitsState = MutableLiveData<List<SubscriptionBenefit>>()
    val subscriptionBenefitsState: LiveData<List<SubscriptionBenefit>> = _subscriptionBenefitsState

    /**
     * Nullable so that a null emission can tell observers to withdraw the gift offer, which
     * consumeCurrentStoreGift does on both of its branches.
     */
    private val _offerStoreGift = SingleLiveEvent<StoreGift?>()
    val offerStoreGift: LiveData<StoreGift?> = _offerStoreGift

    /**
     * Starts as false, so observers see the app as unlocked until the combined flow below first
     * emits.
     */
    private val _isApplicationLockedWithoutSubs = MutableLiveData(false)
    val isApplicationLockedWithoutSubs: LiveData<Boolean> = _isApplicationLockedWithoutSubs

    private val _freeMessagesCount = MutableLiveData<Int>()
    val freeMessagesCount: MutableLiveData<Int> = _freeMessagesCount

    init {
        viewModelScope.launch(Dispatchers.IO) {
            observeStoreSubscriptions()
                .collect { subscriptionList ->
                    _subscriptionsEvent.postValue(StoreVipEvent.StoreSubscriptionListUpdated(subscriptionList))
                }
        }
        viewModelScope.launch(Dispatchers.IO) {
            observePurchaseVerificationState().collect { state ->
                _purchaseVerificationEvent.postValue(state)
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            observeActiveSubscriptionState().collect { state ->
                _activeSubscriptionState.postValue(state)
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            // combine first emits only after both flows have produced a value, then re-runs on
            // every emission from either one. The lambda exists only for its side effects, and the
            // bare collect() keeps it running. Example: 0 messages left and no active subscription
            // posts a count of 0 and locked=true; 5 left with an active subscription posts 0 and
            // locked=false; 5 left with no subscription posts 5 and locked=false.
            combine(
                observeFreeMessagesState(),
                observeActiveSubscriptionState(),
            ) { messagesState, subscriptionState ->
                _freeMessagesCount.postValue(
                    if (subscriptionState.isActive) 0 else messagesState.freeMessagesLeft
                )

                // The app locks only when both conditions hold: no free messages remain and there
                // is no active subscription.
                if (messagesState.freeMessagesLeft < 1 && !subscriptionState.isActive) {
                    _isApplicationLockedWithoutSubs.postValue(true)
                } else {
                    _isApplicationLockedWithoutSubs.postValue(false)
                }
            }.collect()
        }
        // Launched without Dispatchers.IO, so assigning value directly is allowed here. Empty
        // lists are skipped, so observers keep the last non-empty benefits.
        viewModelScope.launch {
            observeSubscriptionBenefits().collectLatest { benefits ->
                if (benefits.isNotEmpty()) {
                    _subscriptionBenefitsState.value = benefits
                }
            }
        }
    }

    fun purchaseProductById(subscriptionItem: StoreSubscriptionItem) {
        viewModelScope.launch {
            // Success reports the purchased item's id. Error emits a failure event that carries no
            // error details.
            when (val result = purchaseProduct(PurchaseProductUseCase.Params(subscriptionItem.id))) {
                is Result.Success -> {
                    _purchaseEvent.value = PurchaseEvent.PurchaseProductSuccess(subscriptionItem.id)
                }

                is Result.Error -> {
                    val error = result.error
                    _purchaseEvent.value = PurchaseEvent.PurchaseProductFailed
                }
            }
        }
    }

    /**
     * Publishes the gift only on Success. On any other result nothing is emitted, so observers
     * keep whatever value they already had.
     */
    fun checkAvailableStoreGift() {
        viewModelScope.launch {
            val result = getAvailableStoreGift()
            if (result is Result.Success) {
                _offerStoreGift.value = result.data
            }
        }
    }

    fun consumeCurrentStoreGift() {
        viewModelScope.launch {
            val result = getAvailableStoreGift()
            if (result is Result.Success) {
                // The free messages are added before the gift is consumed, and the number added is
                // the gift's own freeMessages value.
                increaseFreeMessagesCount(IncreaseFreeMessagesCountUseCase.Params(result.data.freeMessages))
                consumeStoreGift.invoke(ConsumeStoreGiftUseCase.Params(result.data))
                // Clearing the offer after the gift is used hides it from observers.
                _offerStoreGift.value = null
            } else {
                // If no gift can be fetched, the offer is still cleared, so a stale gift is not
                // left on screen.
                _offerStoreGift.value = null
            }
        }
    }
}
