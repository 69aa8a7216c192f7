/*
 * Display items for a conversation list: sent and received texts with timestamps, an introduction
 * card built from string and drawable resource ids, and two stateless singleton placeholders.
 */
package chatgpt.chat.gpt.presentation.feature.textchat.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.util.Date

sealed class ConversationVo {
    data class SentMessage(
        val text: String,
        val createdTimestamp: Date,
    ) : ConversationVo()

    /**
     * Unlike SentMessage, the text here may be null.
     */
    data class ReceivedMessage(
        val text: String?,
        val createdTimestamp: Date,
        val isOngoingMessage: Boolean
    ) : ConversationVo()

    data class IntroductionMessageVo(
        @StringRes val title: Int,
        @StringRes val subTitle: Int,
        @DrawableRes val icon: Int,
    ) : ConversationVo()

    object BuySubscription : ConversationVo()
    object EmptyItem : ConversationVo()
}
