package chatgpt.chat.gpt.presentation.codebase.util

import android.content.res.Resources

/**
 * Density-independent pixels to pixels, on the device's display density.
 */
val Int.toPx: Float
    get() = this * Resources.getSystem().displayMetrics.density
