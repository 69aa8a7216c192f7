/*
 * Plain dialog version of the bottom-sheet binding base: the view is the root of the binding made
 * by inflateBinding, held from onCreateView until onDestroyView.
 */
package chatgpt.chat.gpt.presentation.codebase.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseBindingDialogFragment<B: ViewBinding>: BaseDialogFragment(),
    BaseBindingScreen<B> {

    override var binding: B? = null

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = super<BaseBindingScreen>.onCreateViewInternal(
        inflater, container, savedInstanceState
    )

    override fun requireBinding() = super<BaseBindingScreen>.requireBinding()

    /**
     * Declared nullable, yet the delegated call always returns the binding root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = onCreateViewInternal(inflater, container, savedInstanceState)

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so later withBinding calls do nothing and requireBinding throws.
        binding = null
    }
}
