/*
 * Holds one subscription benefit's icon URL, title and description text.
 */
package chatgpt.chat.gpt.domain.feature.store.model

data class SubscriptionBenefit(val iconUrl: String, val title: String, val description: String)
