/*
 * Use case with no parameters that returns the repository's Flow of SentMessagesState as it
 * stands, without collecting it, so values arrive only once the caller starts collecting.
 */
package chatgpt.chat.gpt.domain.feature.textchat.usecase

import chatgpt.chat.gpt.domain.codebase.usecase.UseCaseNoParams
import chatgpt.chat.gpt.domain.feature.textchat.model.SentMessagesState
import chatgpt.chat.gpt.domain.feature.textchat.repository.TextChatRepository
import kotlinx.coroutines.flow.Flow

class ObserveSentMessagesStateUseCase(
    private val textChatRepository: TextChatRepository
) : UseCaseNoParams<Flow<SentMessagesState>>() {
    override suspend fun doWork(params: Unit): Flow<SentMessagesState> {
        return textChatRepository.observeSentMessagesState()
    }
}
