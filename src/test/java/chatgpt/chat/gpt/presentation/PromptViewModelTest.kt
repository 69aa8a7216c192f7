package chatgpt.chat.gpt.presentation

import android.os.Looper
import chatgpt.chat.gpt.domain.feature.prompt.model.Prompt
import chatgpt.chat.gpt.domain.feature.prompt.repository.PromptRepository
import chatgpt.chat.gpt.domain.feature.prompt.usecase.ObservePromptsUseCase
import chatgpt.chat.gpt.presentation.feature.prompt.model.PromptItem.CategoryTitleVo
import chatgpt.chat.gpt.presentation.feature.prompt.model.PromptItem.PromptVo
import chatgpt.chat.gpt.presentation.feature.prompt.viewmodel.PromptViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import chatgpt.chat.gpt.testing.AppTest
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class PromptViewModelTest : AppTest() {

    private fun prompt(name: String, category: String) = Prompt(name, category, "#000000", "#FFFFFF", "", "$1", listOf())

    @Test
    fun eachCategoryGetsOneTitleBeforeItsPrompts() {
        val prompts = MutableStateFlow(listOf(prompt("b1", "B"), prompt("a1", "A"), prompt("b2", "B")))
        val viewModel = PromptViewModel(ObservePromptsUseCase(object : PromptRepository {
            override suspend fun observePrompts() = prompts
        }))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(
            CategoryTitleVo("A"), PromptVo(prompt("a1", "A")),
            CategoryTitleVo("B"), PromptVo(prompt("b1", "B")), PromptVo(prompt("b2", "B")),
        ), viewModel.prompts.value)

        prompts.value = emptyList()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Any>(), viewModel.prompts.value)
    }
}
