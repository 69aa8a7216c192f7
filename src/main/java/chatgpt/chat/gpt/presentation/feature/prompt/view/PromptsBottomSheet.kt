/*
 * Shows a full-height bottom sheet whose view animator switches between a two-column grid of
 * prompts and a list of the chosen prompt's texts. The grid is filled from the activity-scoped
 * prompt list. Tapping a prompt fills the second list and moves forward, and the back button moves
 * back. A text can be copied to the clipboard or sent to the text chat, which closes the sheet.
 */
package chatgpt.chat.gpt.presentation.feature.prompt.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import chatgpt.chat.gpt.presentation.R
import chatgpt.chat.gpt.presentation.codebase.view.BaseBindingBottomSheetDialogFragment
import chatgpt.chat.gpt.presentation.databinding.DialogPromptsBinding
import chatgpt.chat.gpt.presentation.feature.common.ext.addToClipboard
import chatgpt.chat.gpt.presentation.feature.prompt.component.PromptsAdapter
import chatgpt.chat.gpt.presentation.feature.prompt.model.PromptItem
import chatgpt.chat.gpt.presentation.feature.prompt.viewmodel.PromptViewModel
import chatgpt.chat.gpt.presentation.feature.store.viewmodel.StoreViewModel
import chatgpt.chat.gpt.presentation.feature.textchat.viewmodel.TextChatConversationViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class PromptsBottomSheet : BaseBindingBottomSheetDialogFragment<DialogPromptsBinding>() {

    override val isFullExpanded = true

    /**
     * Activity scope shares these view models with the host, so a sent text reaches the
     * conversation that the chat screen uses.
     */
    private val viewModel: PromptViewModel by activityViewModel()
    private val viewModelTextChat: TextChatConversationViewModel by activityViewModel()
    private val storeViewModel: StoreViewModel by activityViewModel()

    /**
     * For the grid only the first callback, prompt selection, does anything; the other two are
     * no-ops.
     */
    private val promptsAdapter = PromptsAdapter(::selectPrompt, {}, {})

    private fun selectPrompt(prompt: PromptItem.PromptVo) {
        binding?.textCategoryTitle?.text = prompt.prompt.category
        // The texts list starts with a category-title header. A prompt with three texts therefore
        // gives four items.
        val items = arrayListOf<PromptItem>().apply {
            add(PromptItem.CategoryTitleVo(getString(R.string.prompts_store_list_of_prompts)))
            addAll(prompt.prompt.promptTexts.map { PromptItem.PromptTextVo(it) })
        }
        promptTextAdapter.updateList(items)
        // Moves to the texts list; imageButtonBack calls showPrevious to undo this.
        binding?.contentAnimator?.showNext()
    }

    /**
     * The first callback is a no-op; the second copies the text and the third sends it.
     */
    private val promptTextAdapter = PromptsAdapter({}, {
        addToClipboard(it.promptText, this)
    }, {
        // A null lock state fails the `== true` check and is treated as unlocked.
        if(storeViewModel.isApplicationLockedWithoutSubs.value == true) {
            findNavController()
                .navigate(R.id.action_fragmentTextChat_to_fragmentSubscription)
            // Skips sending and dismissing, so only the navigation happens.
            return@PromptsAdapter
        }

        viewModelTextChat.trySendTextMessage(it.promptText)
        dismiss()
    })

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogPromptsBinding {
        return DialogPromptsBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This setup runs only when the binding exists; registerEvents runs either way.
        binding?.recyclerViewPrompts?.let {
            binding?.recyclerViewPrompts?.adapter = promptsAdapter
            val layoutManager = GridLayoutManager(requireContext(), 2)
            layoutManager.spanSizeLookup = object: GridLayoutManager.SpanSizeLookup() {
                // Category titles fill both columns of the two-column grid; every other item takes
                // one cell, half the width.
                override fun getSpanSize(position: Int): Int =
                    if (promptsAdapter.getItemViewType(position) ==
                        PromptsAdapter.ViewHolder.VIEW_TYPE_PROMPT_CATEGORY) { 2 } else { 1 }
            }

            binding?.recyclerViewPromptsInCategory?.layoutManager =
                LinearLayoutManager(requireContext())
            binding?.recyclerViewPromptsInCategory?.adapter = promptTextAdapter

            it.layoutManager = layoutManager
            binding?.imageButtonClose?.setOnClickListener {
                dismiss()
            }
            binding?.imageButtonBack?.setOnClickListener {
                binding?.contentAnimator?.showPrevious()
            }
        }
        registerEvents()
    }

    private fun registerEvents() {
        // Each emission replaces the whole grid list, and observation follows the view's
        // lifecycle.
        viewModel.prompts.observe(viewLifecycleOwner) {
            promptsAdapter.updateList(it)
        }
    }
}
