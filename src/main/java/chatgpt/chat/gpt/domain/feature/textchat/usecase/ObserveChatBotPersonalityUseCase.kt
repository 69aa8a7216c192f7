/*
 * Exposes the repository's personality stream as a use case with no parameters. doWork returns the
 * Flow from observeChatBotPersonality uncollected, so no value is read until the caller collects
 * it; SetChatBotPersonalityUseCase writes through the same repository.
 */
package chatgpt.chat.gpt.domain.feature.textchat.usecase

import chatgpt.chat.gpt.domain.codebase.usecase.UseCaseNoParams
import chatgpt.chat.gpt.domain.feature.textchat.model.personality.ChatBotPersonality
import chatgpt.chat.gpt.domain.feature.textchat.repository.TextChatRepository
import kotlinx.coroutines.flow.Flow

class ObserveChatBotPersonalityUseCase(
    private val textChatRepository: TextChatRepository
) : UseCaseNoParams<Flow<ChatBotPersonality>>() {
    override suspend fun doWork(params: Unit): Flow<ChatBotPersonality> {
        return textChatRepository.observeChatBotPersonality()
    }
}
