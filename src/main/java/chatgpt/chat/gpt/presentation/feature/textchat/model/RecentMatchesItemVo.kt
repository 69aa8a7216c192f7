/*
 * Models recent-match list items and the click action they can emit, which carries a user dbId.
 * areItemsTheSame decides whether two MatchedUser items match by comparing chosen fields.
 */
package chatgpt.chat.gpt.presentation.feature.textchat.model

import chatgpt.chat.gpt.domain.feature.file.model.ImageFile

sealed class RecentMatchesItemVo{
    sealed class ItemDetailAction {
        class MatchedUserClick(val dbId: String) : ItemDetailAction()
    }

    fun areItemsTheSame(recentMatchedItemVo: RecentMatchesItemVo) = when {
        this is MatchedUser && recentMatchedItemVo is MatchedUser -> {
            // The avatar is matched by fileUuid only. Two null avatars are treated as equal.
            // blurred is not compared, so two users who differ only in blur state count as the
            // same item.
            this.avatar?.fileUuid == recentMatchedItemVo.avatar?.fileUuid
                    && this.userDbId == recentMatchedItemVo.userDbId
                    && this.name == recentMatchedItemVo.name
                    && this.isPremium == recentMatchedItemVo.isPremium
                    && this.isOnline == recentMatchedItemVo.isOnline
                    && this.likeSent == recentMatchedItemVo.likeSent
                    && this.superLikeSent == recentMatchedItemVo.superLikeSent
        }
        else -> {
            false
        }
    }

    data class MatchedUser(
        val userDbId: String,
        val name: String,
        val avatar: ImageFile?,
        val isOnline: Boolean,
        val isPremium: Boolean,
        val likeSent: Boolean,
        val superLikeSent: Boolean,
        val blurred: Boolean,
    ): RecentMatchesItemVo()
}
