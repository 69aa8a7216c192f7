/*
 * Defines the kinds of rows in a prompt list: free text, a category heading, or a wrapped domain
 * prompt.
 */
package chatgpt.chat.gpt.presentation.feature.prompt.model

import chatgpt.chat.gpt.domain.feature.prompt.model.Prompt

sealed class PromptItem {
    data class PromptTextVo(val promptText: String) : PromptItem()
    data class CategoryTitleVo(val name: String) : PromptItem()
    data class PromptVo(val prompt: Prompt) : PromptItem()
}
