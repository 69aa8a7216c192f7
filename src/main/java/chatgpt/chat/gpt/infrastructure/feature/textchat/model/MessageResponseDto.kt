/*
 * Holds one message of a chat reply, its role and text content.
 */
package chatgpt.chat.gpt.infrastructure.feature.textchat.model

data class MessageResponseDto(val role: String, val content: String)
