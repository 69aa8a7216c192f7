/*
 * A sealed event with a single case, which delivers the refreshed list of store subscriptions.
 */
package chatgpt.chat.gpt.presentation.feature.store.event

import chatgpt.chat.gpt.domain.feature.store.model.StoreSubscriptionItem

sealed class StoreVipEvent {

    data class StoreSubscriptionListUpdated(
        val storeSubscriptions: List<StoreSubscriptionItem>
    ) : StoreVipEvent()

}
