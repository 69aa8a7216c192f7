/*
 * Connects PromptRepository to the no-params use case base and returns its prompt Flow.
 */
package chatgpt.chat.gpt.domain.feature.prompt.usecase

import chatgpt.chat.gpt.domain.codebase.usecase.UseCaseNoParams
import chatgpt.chat.gpt.domain.feature.prompt.model.Prompt
import chatgpt.chat.gpt.domain.feature.prompt.repository.PromptRepository

import kotlinx.coroutines.flow.Flow

class ObservePromptsUseCase(
    private val promptRepository: PromptRepository
) : UseCaseNoParams<Flow<List<Prompt>>>() {

    /**
     * Returns the Flow itself, not a collected list, and ignores the Unit params value.
     */
    override suspend fun doWork(params: Unit): Flow<List<Prompt>> =
        promptRepository.observePrompts()
}
