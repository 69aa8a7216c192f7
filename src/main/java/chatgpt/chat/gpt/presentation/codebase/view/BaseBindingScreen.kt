/*
 * Shared binding logic for screens: implementers supply inflateBinding and a binding property, and
 * onCreateViewInternal fills the property and returns its root.
 */
package chatgpt.chat.gpt.presentation.codebase.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

interface BaseBindingScreen<B: ViewBinding> {

    var binding: B?

    fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?): B

    fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Must be stored before requireBinding, which reads the property.
        binding = inflateBinding(inflater, container)
        return requireBinding().root
    }

    fun requireBinding(): B {
        // Throws NullPointerException before inflation or after the binding is cleared.
        return binding!!
    }

    /**
     * Runs block on the binding while the view exists; without a view it does nothing.
     */
    fun withBinding(block: B.() -> Unit) {
        binding?.block()
    }
}
