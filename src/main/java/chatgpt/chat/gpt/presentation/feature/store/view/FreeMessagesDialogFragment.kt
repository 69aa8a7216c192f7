/*
 * Shows a non-cancelable free-messages gift dialog backed by StoreViewModel. On view creation it
 * asks the view model to check for an available gift, then observes offerStoreGift. A non-null
 * gift fills the subtitle and illustration, and null dismisses the dialog. Tapping the claim
 * button asks the view model to consume the current gift.
 */
package chatgpt.chat.gpt.presentation.feature.store.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import chatgpt.chat.gpt.domain.feature.store.model.StoreGift
import chatgpt.chat.gpt.presentation.R
import chatgpt.chat.gpt.presentation.codebase.view.BaseBindingDialogFragment
import chatgpt.chat.gpt.presentation.databinding.DialogFreeMessagesBinding
import chatgpt.chat.gpt.presentation.feature.store.viewmodel.StoreViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FreeMessagesDialogFragment : BaseBindingDialogFragment<DialogFreeMessagesBinding>() {

    private val viewModel: StoreViewModel by viewModel()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogFreeMessagesBinding {
        return DialogFreeMessagesBinding.inflate(
            inflater,
            container,
            false,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupWidthToMatchParent()
        // Back presses and outside taps cannot close the dialog, so the dialog closes here only
        // when offerStoreGift emits null.
        isCancelable = false

        binding?.buttonClaimNow?.setOnClickListener {
            this.viewModel.consumeCurrentStoreGift()
        }

        viewModel.checkAvailableStoreGift()
        registerEvents()
    }

    private fun registerEvents() {
        // Bound to viewLifecycleOwner, so updates stop once the dialog's view is destroyed.
        viewModel.offerStoreGift.observe(viewLifecycleOwner) { storeGift ->
            if (storeGift != null) {
                updateUI(storeGift)
            } else {
                dismiss()
            }
        }
    }

    private fun updateUI(storeGift: StoreGift) {
        binding?.textViewSubtitle?.text = getString(
            R.string.dialog_free_messages_desc,
            storeGift.freeMessages,
        )

        binding?.imageViewProductIcon?.setImageResource(
            if (storeGift.freeMessages == 5) {
                R.drawable.illustration_gift_5
            } else {
                R.drawable.illustration_gift_3
            }
        )
    }
}
