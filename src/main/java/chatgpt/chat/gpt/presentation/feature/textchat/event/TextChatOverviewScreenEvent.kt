/*
 * Screen events for the chat overview, extending BaseScreenEvent; each variant carries one loaded
 * list, either conversation summaries or recently matched users.
 */
package chatgpt.chat.gpt.presentation.feature.textchat.event

import chatgpt.chat.gpt.presentation.codebase.viewmodel.model.BaseScreenEvent
import chatgpt.chat.gpt.presentation.feature.textchat.model.ConversationsOverviewVo
import chatgpt.chat.gpt.presentation.feature.textchat.model.RecentMatchesItemVo

sealed class TextChatOverviewScreenEvent : BaseScreenEvent() {
    data class ConversationItemListLoaded(
        val list: List<ConversationsOverviewVo>,
    ) : TextChatOverviewScreenEvent()

    data class MatchedUserListLoaded(
        val userList: List<RecentMatchesItemVo>,
    ) : TextChatOverviewScreenEvent()
}
