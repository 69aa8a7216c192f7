/*
 * Fragment base that wires a view model's event streams to onScreenEvent once the binding view
 * exists; subclasses provide the view model and handle each event.
 */
package chatgpt.chat.gpt.presentation.codebase.view

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import chatgpt.chat.gpt.presentation.codebase.viewmodel.BaseScreenEventViewModel
import chatgpt.chat.gpt.presentation.codebase.viewmodel.model.BaseScreenEvent

abstract class BaseViewModelFragment<
        B: ViewBinding,
        E: BaseScreenEvent>
(
    @LayoutRes override val layoutId: Int
): BaseBindingFragment<B>(layoutId) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerEvents()
    }

    private fun registerEvents() {
        // Observing with viewLifecycleOwner ties both observers to the current view, so a
        // recreated view registers fresh ones and the old ones stop.
        viewModel.events.observe(viewLifecycleOwner) {
            onScreenEvent(it)
        }
        viewModel.singleEvents.observe(viewLifecycleOwner) {
            onScreenEvent(it)
        }
    }

    abstract val viewModel: BaseScreenEventViewModel<E>
    abstract fun onScreenEvent(event: E)
}
