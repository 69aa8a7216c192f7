/*
 * Single event carrying the full list of conversation display items once they are loaded.
 */
package chatgpt.chat.gpt.presentation.feature.textchat.event

import chatgpt.chat.gpt.presentation.feature.textchat.model.ConversationVo

sealed class TextChatMessagesEvent {
    data class TextMessagesLoaded(
        val textMessages: List<ConversationVo>,
    ) : TextChatMessagesEvent()
}
