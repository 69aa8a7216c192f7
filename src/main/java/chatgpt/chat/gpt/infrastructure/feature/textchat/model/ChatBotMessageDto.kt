/*
 * Holds one chat message's role and content; role defaults to "user".
 */
package chatgpt.chat.gpt.infrastructure.feature.textchat.model

data class ChatBotMessageDto(val role: String = "user", val content: String)
