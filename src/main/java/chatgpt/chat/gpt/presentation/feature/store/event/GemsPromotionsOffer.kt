/*
 * A sealed event with a single case, which carries the store product offered as a gems promotion.
 */
package chatgpt.chat.gpt.presentation.feature.store.event

import chatgpt.chat.gpt.domain.feature.store.model.StoreProductItem

sealed class GemsPromotionsOffer {

    data class OfferGemsPromotion(
        val storeItem: StoreProductItem
    ) : GemsPromotionsOffer()

}
