/*
 * Pairs a free message count with a minimum available timestamp stored as a Long.
 */
package chatgpt.chat.gpt.domain.feature.store.model

data class StoreGift(
    val freeMessages: Int,
    val minAvailableTimestamp: Long
)
