/*
 * Immutable value of four strings describing one chatbot personality, compared by value.
 */
package chatgpt.chat.gpt.domain.feature.textchat.model.personality

data class ChatBotPersonality(
    val title: String,
    val shortDesc: String,
    val prompt: String,
    val welcomingMessage: String
)
