/*
 * Completion response whose choices are Choice35 entries and whose usage data is a Usage35.
 */
package chatgpt.chat.gpt.infrastructure.feature.textchat.model

data class CompletionResponse35Dto(
    val id: String, val created: Long, val model: String,
    val choices: List<Choice35>, val usage: Usage35
)
