/*
 * Passes the repository's conversation stream through as a use case with no parameters; each
 * emission is a whole List of TextChatItem, and doWork hands back the Flow without collecting or
 * mapping it.
 */
package chatgpt.chat.gpt.domain.feature.textchat.usecase

import chatgpt.chat.gpt.domain.codebase.usecase.UseCaseNoParams
import chatgpt.chat.gpt.domain.feature.textchat.model.TextChatItem
import chatgpt.chat.gpt.domain.feature.textchat.repository.TextChatRepository
import kotlinx.coroutines.flow.Flow

class ObserveConversationMessagesUseCase(
    private val textChatRepository: TextChatRepository
) : UseCaseNoParams<Flow<List<TextChatItem>>>() {
    override suspend fun doWork(params: Unit): Flow<List<TextChatItem>> {
        return textChatRepository.observeConversationItems()
    }
}
