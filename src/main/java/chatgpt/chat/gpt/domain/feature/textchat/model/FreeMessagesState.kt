/*
 * Holds the remaining free-message count, with no range check.
 */
package chatgpt.chat.gpt.domain.feature.textchat.model

data class FreeMessagesState(
    val freeMessagesLeft: Int
)
