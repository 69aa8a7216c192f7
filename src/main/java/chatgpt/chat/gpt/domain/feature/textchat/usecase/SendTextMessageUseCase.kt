/*
 * Forwards one chat message to the repository: callers wrap the text in Params, and doWork passes
 * it by name to sendTextMessage and returns that call's Result unchanged.
 */
package chatgpt.chat.gpt.domain.feature.textchat.usecase

import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.codebase.usecase.UseCaseResult
import chatgpt.chat.gpt.domain.feature.textchat.repository.TextChatRepository

class SendTextMessageUseCase(
    private val textChatRepository: TextChatRepository
) : UseCaseResult<Unit, SendTextMessageUseCase.Params>() {

    data class Params(val textMessage: String)

    override suspend fun doWork(params: Params): Result<Unit> {
        return textChatRepository.sendTextMessage(textMessage = params.textMessage)
    }
}
