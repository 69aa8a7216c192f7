/*
 * Holds a sent-message count, with no range check.
 */
package chatgpt.chat.gpt.domain.feature.textchat.model

data class SentMessagesState(
    val sentMessagesCount: Int
)
