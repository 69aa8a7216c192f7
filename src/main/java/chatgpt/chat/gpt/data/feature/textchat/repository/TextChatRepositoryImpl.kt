/*
 * Exposes the text chat data source under the domain TextChatRepository contract; conversation,
 * personality, and free and sent message state all live behind the source, and this class keeps no
 * state of its own.
 */
package chatgpt.chat.gpt.data.feature.textchat.repository

import chatgpt.chat.gpt.data.feature.textchat.source.TextChatDataSource
import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.feature.textchat.model.FreeMessagesState
import chatgpt.chat.gpt.domain.feature.textchat.model.SentMessagesState
import chatgpt.chat.gpt.domain.feature.textchat.model.TextChatItem
import chatgpt.chat.gpt.domain.feature.textchat.model.personality.ChatBotPersonality
import chatgpt.chat.gpt.domain.feature.textchat.repository.TextChatRepository
import kotlinx.coroutines.flow.Flow

/**
 * Each member delegates directly to TextChatDataSource. Observe methods return its Flows
 * unmodified, and the rest return its Result unchanged.
 */
class TextChatRepositoryImpl(
    private val textChatDataSource: TextChatDataSource
) : TextChatRepository {

    override suspend fun getChatTitleText(): Result<String> {
        return textChatDataSource.getChatTitleText()
    }

    /**
     * The count passes through unchecked, so any bound on it is left to the source.
     */
    override suspend fun increaseFreeMessagesCount(messageCount: Int): Result<Unit> {
        return textChatDataSource.increaseFreeMessagesCount(messageCount)
    }

    /**
     * PersonalitiesTest shows that picking a personality restarts the conversation with its
     * welcoming message, and that the choice outlasts an app restart.
     */
    override suspend fun setChatBotPersonality(personality: ChatBotPersonality): Result<Unit> {
        return textChatDataSource.setChatBotPersonality(personality)
    }

    override suspend fun observeFreeMessagesState(): Flow<FreeMessagesState> {
        return textChatDataSource.observeFreeMessagesState()
    }

    override suspend fun observeSentMessagesState(): Flow<SentMessagesState> {
        return textChatDataSource.observeSentMessagesState()
    }

    override suspend fun observeChatBotPersonality(): Flow<ChatBotPersonality> {
        return textChatDataSource.observeChatBotPersonality()
    }

    override suspend fun observeConversationItems(): Flow<List<TextChatItem>> {
        return textChatDataSource.observeConversationItems()
    }

    /**
     * ComposedPromptTest shows the request this leads to: the personality prompt, its welcoming
     * message and every earlier exchange, joined as Q and A lines and ending in an open A.
     */
    override suspend fun sendTextMessage(textMessage: String): Result<Unit> {
        return textChatDataSource.sendTextMessage(textMessage)
    }

}
