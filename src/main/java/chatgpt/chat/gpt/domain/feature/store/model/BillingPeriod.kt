/*
 * Closed set of four billing period cases, so an exhaustive when over it needs no else branch.
 */
package chatgpt.chat.gpt.domain.feature.store.model

sealed class BillingPeriod {
    object Weekly : BillingPeriod()
    object Monthly : BillingPeriod()
    object Yearly : BillingPeriod()
    object Unsupported : BillingPeriod()
}
