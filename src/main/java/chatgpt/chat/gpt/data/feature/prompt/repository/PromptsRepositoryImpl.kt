/*
 * Implements the domain prompt repository by returning the data source's prompt list Flow as is;
 * the suspend call only obtains the Flow, and collectors receive each emitted list.
 */
package chatgpt.chat.gpt.data.feature.prompt.repository

import chatgpt.chat.gpt.data.feature.prompt.source.PromptDataSource
import chatgpt.chat.gpt.domain.feature.prompt.model.Prompt
import chatgpt.chat.gpt.domain.feature.prompt.repository.PromptRepository

import kotlinx.coroutines.flow.Flow

class PromptsRepositoryImpl(
    private val promptDataSource: PromptDataSource
) : PromptRepository {

    override suspend fun observePrompts(): Flow<List<Prompt>> {
        return promptDataSource.observePrompts()
    }

}
