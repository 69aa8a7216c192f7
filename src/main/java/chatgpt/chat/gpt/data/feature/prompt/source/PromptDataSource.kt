/*
 * Contract that supplies a Flow emitting the current list of prompts.
 */
package chatgpt.chat.gpt.data.feature.prompt.source

import chatgpt.chat.gpt.domain.feature.prompt.model.Prompt

import kotlinx.coroutines.flow.Flow

interface PromptDataSource {

    suspend fun observePrompts(): Flow<List<Prompt>>

}
