/*
 * Describes one prompt entry: name, category, colours, icon URL, price text and its prompt texts.
 */
package chatgpt.chat.gpt.domain.feature.prompt.model

data class Prompt(
    val name: String,
    val category: String,
    val foregroundColor: String,
    val backgroundColor: String,
    val iconUrl: String,
    val originalPrice: String,
    val promptTexts: List<String>
)
