/*
 * Lists the chat message kinds, plus a separate UNKNOWN entry.
 */
package chatgpt.chat.gpt.domain.feature.textchat.model

enum class TextChatMessageType {
    TEXT_MESSAGE,
    CALL,
    GIFT,

    UNKNOWN
}
