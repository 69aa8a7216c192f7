/*
 * Turns the observed stream of domain prompts into a flat list of rows, grouped by category, and
 * publishes it through LiveData for the prompt screen.
 */
package chatgpt.chat.gpt.presentation.feature.prompt.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import chatgpt.chat.gpt.domain.feature.prompt.usecase.ObservePromptsUseCase
import chatgpt.chat.gpt.presentation.feature.prompt.model.PromptItem

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PromptViewModel(
    private val observePrompts: ObservePromptsUseCase
): ViewModel() {

    private val _prompts = MutableLiveData<List<PromptItem>>()
    val prompts: LiveData<List<PromptItem>> = _prompts

    init {
        viewModelScope.launch {
            // collectLatest cancels work on an older emission when a newer one arrives, so only
            // the latest prompts are published.
            observePrompts().collectLatest {
                // Sorting puts equal categories side by side, which the heading check below relies
                // on; categories B, A, B become A, B, B and get two headings.
                val sortedPrompts = it.sortedBy { prompt -> prompt.category }
                val newList = mutableListOf<PromptItem>()

                // Insert a category title before the first prompt of each category
                sortedPrompts.forEachIndexed { index, prompt ->
                    if (index == 0 || sortedPrompts[index - 1].category != prompt.category) {
                        newList.add(PromptItem.CategoryTitleVo(prompt.category))
                    }
                    newList.add(PromptItem.PromptVo(prompt))
                }

                _prompts.value = newList
            }
        }
    }
}
