/*
 * Models chat entries as a sealed hierarchy: every item has a creation date, and text messages
 * split into sent and received kinds.
 */
package chatgpt.chat.gpt.domain.feature.textchat.model

import java.util.Date

sealed class TextChatItem(
    open val created: Date
) {

    /**
     * Being sealed, a when over SentMessage and ReceivedMessage is exhaustive without an else
     * branch.
     */
    sealed class TextMessage(
        open val messageText: String,
        override val created: Date
    ) : TextChatItem(created) {

        data class SentMessage(
            override val messageText: String,
            override val created: Date
        ) : TextMessage(messageText, created)

        data class ReceivedMessage(
            override val messageText: String,
            override val created: Date,
            val willContinue: Boolean
        ) : TextMessage(messageText, created)
    }

}
