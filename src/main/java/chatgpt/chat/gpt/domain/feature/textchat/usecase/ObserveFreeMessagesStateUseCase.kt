/*
 * Hands out the repository's Flow of FreeMessagesState uncollected, taking Unit as params.
 * IncreaseFreeMessagesCountUseCase sends its count changes to the same TextChatRepository.
 */
package chatgpt.chat.gpt.domain.feature.textchat.usecase

import chatgpt.chat.gpt.domain.codebase.usecase.UseCaseNoParams
import chatgpt.chat.gpt.domain.feature.textchat.model.FreeMessagesState
import chatgpt.chat.gpt.domain.feature.textchat.repository.TextChatRepository
import kotlinx.coroutines.flow.Flow

class ObserveFreeMessagesStateUseCase(
    private val textChatRepository: TextChatRepository
) : UseCaseNoParams<Flow<FreeMessagesState>>() {
    override suspend fun doWork(params: Unit): Flow<FreeMessagesState> {
        return textChatRepository.observeFreeMessagesState()
    }
}
