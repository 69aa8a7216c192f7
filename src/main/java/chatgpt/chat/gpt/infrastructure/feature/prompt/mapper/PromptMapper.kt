/*
 * Converts a PromptDto into the domain Prompt by copying name, category, colors, icon URL,
 * original price and prompt texts across unchanged, with no validation or defaults.
 */
package chatgpt.chat.gpt.infrastructure.feature.prompt.mapper

import chatgpt.chat.gpt.domain.feature.prompt.model.Prompt
import chatgpt.chat.gpt.infrastructure.feature.prompt.model.PromptDto

object PromptMapper {
    fun mapPromptDtoToDo(dto: PromptDto): Prompt {
        return Prompt(
            name = dto.name,
            category = dto.category,
            foregroundColor = dto.foregroundColor,
            backgroundColor = dto.backgroundColor,
            iconUrl = dto.iconUrl,
            originalPrice = dto.originalPrice,
            promptTexts = dto.promptTexts
        )
    }
}
