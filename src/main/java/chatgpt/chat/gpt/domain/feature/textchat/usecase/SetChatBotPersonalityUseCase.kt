/*
 * Hands a chosen personality to the repository: Params carries a whole ChatBotPersonality, such as
 * an entry of PersonalityData.personalityList. doWork forwards it to setChatBotPersonality and
 * returns the resulting Result unchanged.
 */
package chatgpt.chat.gpt.domain.feature.textchat.usecase

import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.codebase.usecase.UseCaseResult
import chatgpt.chat.gpt.domain.feature.textchat.model.personality.ChatBotPersonality
import chatgpt.chat.gpt.domain.feature.textchat.repository.TextChatRepository

class SetChatBotPersonalityUseCase(
    private val textChatRepository: TextChatRepository
) : UseCaseResult<Unit, SetChatBotPersonalityUseCase.Params>() {

    data class Params(val personality: ChatBotPersonality)

    override suspend fun doWork(params: Params): Result<Unit> {
        return textChatRepository.setChatBotPersonality(params.personality)
    }
}
