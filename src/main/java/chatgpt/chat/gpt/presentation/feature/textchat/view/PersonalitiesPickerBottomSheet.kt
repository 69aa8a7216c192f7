/*
 * Shows the chatbot personalities in a full-height bottom sheet and lets the user pick one. The
 * sheet shares its view model with the host activity and draws the list from that model's
 * personalities LiveData. A tap on an entry hands the choice to the view model and closes the
 * sheet, and the close button only closes it.
 */
package chatgpt.chat.gpt.presentation.feature.textchat.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import chatgpt.chat.gpt.presentation.codebase.view.BaseBindingBottomSheetDialogFragment
import chatgpt.chat.gpt.presentation.databinding.DialogPersonalityBinding
import chatgpt.chat.gpt.presentation.feature.textchat.component.PersonalitiesAdapter
import chatgpt.chat.gpt.presentation.feature.textchat.viewmodel.PersonalitiesViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class PersonalitiesPickerBottomSheet :
    BaseBindingBottomSheetDialogFragment<DialogPersonalityBinding>() {

    /**
     * Scoped to the host activity, so the choice made here reaches observers outside this sheet
     * and survives the sheet being dismissed.
     */
    private val viewModel: PersonalitiesViewModel by activityViewModel()

    override val isFullExpanded: Boolean = true

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): DialogPersonalityBinding = DialogPersonalityBinding.inflate(inflater, container, false)

    /**
     * The view model is only used inside the click callback, which runs after the view exists; the
     * save runs in viewModelScope, so dismissing right away does not cancel it.
     */
    private val personalityAdapter = PersonalitiesAdapter { selected ->
        viewModel.selectPersonality(selected)
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            recyclerViewPersonalities.adapter = personalityAdapter
            imageButtonClose.setOnClickListener { dismiss() }
        }
        registerEvents()
    }

    private fun registerEvents() {
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed, and
        // LiveData delivers the latest list again when a new view observes.
        viewModel.personalities.observe(viewLifecycleOwner) { list ->
            personalityAdapter.updateList(list)
        }
    }
}
