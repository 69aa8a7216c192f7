/*
 * Declares the text chat operations a source must give: observe methods hand back Flows of free
 * and sent message state, the selected personality and the conversation, and the remaining calls
 * are one-shot actions answered as a Result.
 */
package chatgpt.chat.gpt.data.feature.textchat.source

import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.feature.textchat.model.FreeMessagesState
import chatgpt.chat.gpt.domain.feature.textchat.model.SentMessagesState
import chatgpt.chat.gpt.domain.feature.textchat.model.TextChatItem
import chatgpt.chat.gpt.domain.feature.textchat.model.personality.ChatBotPersonality
import kotlinx.coroutines.flow.Flow

interface TextChatDataSource {

    suspend fun getChatTitleText(): Result<String>

    suspend fun increaseFreeMessagesCount(messageCount: Int): Result<Unit>

    suspend fun setChatBotPersonality(personality: ChatBotPersonality): Result<Unit>

    suspend fun observeFreeMessagesState(): Flow<FreeMessagesState>

    suspend fun observeSentMessagesState(): Flow<SentMessagesState>

    suspend fun observeChatBotPersonality(): Flow<ChatBotPersonality>

    suspend fun observeConversationItems(): Flow<List<TextChatItem>>

    /**
     * ChatTest expects a failed reply to leave the sent and free message counts unchanged.
     */
    suspend fun sendTextMessage(textMessage: String): Result<Unit>

}
