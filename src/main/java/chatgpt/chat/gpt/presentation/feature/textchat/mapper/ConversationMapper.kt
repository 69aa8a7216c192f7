/*
 * Turns domain chat items into display items: only sent and received text messages survive, a
 * received message is flagged as ongoing when the item before it is also received, and the result
 * comes back in reverse of the input order.
 */
package chatgpt.chat.gpt.presentation.feature.textchat.mapper

import chatgpt.chat.gpt.domain.feature.textchat.model.TextChatItem
import chatgpt.chat.gpt.presentation.feature.textchat.model.ConversationVo

object ConversationMapper {
    fun mapConversationMessageToVo(data: List<TextChatItem>): List<ConversationVo> {
        return data.mapIndexed { index, item ->
            // A received message directly following another received message continues it
            var isOngoingMessage = false
            // The check looks at the unfiltered input, so any other item type between two received
            // messages breaks the ongoing chain.
            if (index > 0 && item is TextChatItem.TextMessage.ReceivedMessage) {
                val prevItem = data[index - 1]
                isOngoingMessage = prevItem is TextChatItem.TextMessage.ReceivedMessage
            }
            mapConversationMessageToVo(item, isOngoingMessage)
        }.filterNotNull().reversed()
    }

    private fun mapConversationMessageToVo(data: TextChatItem, isOngoing: Boolean): ConversationVo? {
        return when (data) {
            is TextChatItem.TextMessage.ReceivedMessage -> ConversationVo.ReceivedMessage(
                text = data.messageText,
                createdTimestamp = data.created,
                isOngoingMessage = isOngoing
            )
            is TextChatItem.TextMessage.SentMessage -> ConversationVo.SentMessage(
                text = data.messageText,
                createdTimestamp = data.created
            )
            else -> null
        }
    }
}
