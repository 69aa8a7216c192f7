/*
 * Fragment base whose view comes from the binding made by inflateBinding, not from layoutId; the
 * binding is kept from onCreateView to onDestroyView.
 */
package chatgpt.chat.gpt.presentation.codebase.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding

abstract class BaseBindingFragment<B: ViewBinding> (
    @LayoutRes override val layoutId: Int
): BaseFragment(layoutId), BaseBindingScreen<B> {

    override var binding: B? = null

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = super<BaseBindingScreen>.onCreateViewInternal(
        inflater, container, savedInstanceState
    )

    override fun requireBinding() = super<BaseBindingScreen>.requireBinding()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = onCreateViewInternal(inflater, container, savedInstanceState)

    override fun onDestroyView() {
        super.onDestroyView()
        // Released with the view, since a fragment can outlive its view, for example while on the
        // back stack.
        binding = null
    }
}
