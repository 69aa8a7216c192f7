/*
 * Shows a full-width dialog for rating the app: one button closes it, the other asks the
 * Koin-provided view model for an app review and then closes it.
 */
package chatgpt.chat.gpt.presentation.feature.rating.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import chatgpt.chat.gpt.presentation.codebase.view.BaseBindingDialogFragment
import chatgpt.chat.gpt.presentation.databinding.DialogRankingBinding
import chatgpt.chat.gpt.presentation.feature.rating.viewmodel.RateAppViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class RatingDialogFragment :

	BaseBindingDialogFragment<DialogRankingBinding>() {

	private val viewModel: RateAppViewModel by viewModel()

	override fun inflateBinding(
		inflater: LayoutInflater,
		container: ViewGroup?
	): DialogRankingBinding {
		return DialogRankingBinding.inflate(inflater, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		setupWidthToMatchParent()

		// binding is nullable, so the listeners are set only while a binding exists.
		binding?.apply {
			buttonCloseDialog.setOnClickListener { dismiss() }
			buttonRateApp.setOnClickListener {
				viewModel.requestAppReview()
				dismiss()
			}
		}
	}

}
