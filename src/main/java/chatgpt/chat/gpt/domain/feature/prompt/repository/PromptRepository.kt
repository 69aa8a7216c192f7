/*
 * Declares a suspending call that returns prompt lists as a Flow.
 */
package chatgpt.chat.gpt.domain.feature.prompt.repository

import chatgpt.chat.gpt.domain.feature.prompt.model.Prompt

import kotlinx.coroutines.flow.Flow

interface PromptRepository {
    suspend fun observePrompts(): Flow<List<Prompt>>
}
