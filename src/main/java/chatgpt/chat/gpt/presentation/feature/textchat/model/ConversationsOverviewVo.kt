/*
 * Defines view objects for conversation overview rows. areItemsTheSame reports a match only when
 * both sides are ConversationItem and all their fields are equal.
 */
package chatgpt.chat.gpt.presentation.feature.textchat.model

import chatgpt.chat.gpt.domain.feature.file.model.ImageFile
import chatgpt.chat.gpt.domain.feature.textchat.model.TextChatMessageType
import java.util.Date

sealed class ConversationsOverviewVo {

    fun areItemsTheSame(conversationsItemVo: ConversationsOverviewVo) = when {
        this is ConversationItem && conversationsItemVo is ConversationItem -> {
            // Data-class equality checks all ten constructor properties, so the same conversation
            // counts as a different item if, for example, only isLastMessageRead changed.
            conversationsItemVo == this
        }
        else -> {
            false
        }
    }

    data class ConversationItem(
        val conversationId: String,
        val userDbId: String?,
        val name: String?,
        val avatar: ImageFile?,
        val isOnline: Boolean?,
        val isPremium: Boolean?,
        val lastMessage: String?,
        val lastMessageTime: Date?,
        val isLastMessageRead: Boolean,
        val lastMessageType: TextChatMessageType
    ) : ConversationsOverviewVo()
}
