/*
 * Adapts TextChatRepository.increaseFreeMessagesCount to the parameterised use case shape: callers
 * pack the count into Params, and doWork unpacks it and returns the repository's Result as it is.
 */
package chatgpt.chat.gpt.domain.feature.textchat.usecase

import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.codebase.usecase.UseCaseResult
import chatgpt.chat.gpt.domain.feature.textchat.repository.TextChatRepository

class IncreaseFreeMessagesCountUseCase(
    private val textChatRepository: TextChatRepository
) : UseCaseResult<Unit, IncreaseFreeMessagesCountUseCase.Params>() {

    data class Params(val messagesCount: Int)

    override suspend fun doWork(params: Params): Result<Unit> {
        return textChatRepository.increaseFreeMessagesCount(params.messagesCount)
    }
}
