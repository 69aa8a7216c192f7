/*
 * Plain holder of an icon URL, title and description, with no serialization annotations.
 */
package chatgpt.chat.gpt.infrastructure.feature.store.model

data class SubsBenefitDto(
    val iconUrl: String,
    val title: String,
    val description: String
)
