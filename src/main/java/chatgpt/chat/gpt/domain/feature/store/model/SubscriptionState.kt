/*
 * Reduces subscription status to a single active flag.
 */
package chatgpt.chat.gpt.domain.feature.store.model

data class SubscriptionState(val isActive: Boolean)
