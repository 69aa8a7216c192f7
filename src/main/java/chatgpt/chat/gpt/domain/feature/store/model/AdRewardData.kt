/*
 * Wraps a single integer gem count as an immutable data value.
 */
package chatgpt.chat.gpt.domain.feature.store.model

data class AdRewardData(
    val gemsCount: Int
)
