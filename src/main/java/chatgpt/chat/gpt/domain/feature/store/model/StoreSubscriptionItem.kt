/*
 * Describes a subscription offer: id, display title, price text, trial day count and billing
 * period.
 */
package chatgpt.chat.gpt.domain.feature.store.model

data class StoreSubscriptionItem(
    val id: String,
    val title: String,
    val price: String,
    val trialDaysCount: Int,
    val billingPeriod: BillingPeriod
)
