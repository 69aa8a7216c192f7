/*
 * Wraps TextChatRepository.getChatTitleText as a use case without parameters; doWork takes Unit
 * and returns the repository's Result without inspecting or changing it.
 */
package chatgpt.chat.gpt.domain.feature.textchat.usecase

import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.codebase.usecase.UseCaseResultNoParams
import chatgpt.chat.gpt.domain.feature.textchat.repository.TextChatRepository

class GetChatTitleTextUseCase(
    private val textChatRepository: TextChatRepository
) : UseCaseResultNoParams<String>() {
    override suspend fun doWork(params: Unit): Result<String> {
        return textChatRepository.getChatTitleText()
    }
}
