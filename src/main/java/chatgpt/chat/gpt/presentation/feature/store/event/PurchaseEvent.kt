/*
 * Reports a purchase outcome: a data-less failure, or a success carrying the purchase token.
 */
package chatgpt.chat.gpt.presentation.feature.store.event

sealed class PurchaseEvent {

    object PurchaseProductFailed : PurchaseEvent()

    data class PurchaseProductSuccess(
        val purchaseToken: String
    ) : PurchaseEvent()
}
