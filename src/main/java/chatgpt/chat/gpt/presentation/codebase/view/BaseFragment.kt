/*
 * Plain Fragment that only keeps a layout resource id for subclasses.
 */
package chatgpt.chat.gpt.presentation.codebase.view

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

abstract class BaseFragment (
    @LayoutRes open val layoutId: Int
): Fragment()
