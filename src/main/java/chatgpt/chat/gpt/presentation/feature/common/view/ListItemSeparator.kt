/*
 * RecyclerView decoration that draws a divider under each visible child, inset on both sides by a
 * horizontal padding. The divider is either the theme's listDivider drawable or a given drawable
 * resource. It is painted in onDraw, behind the item views, and adds no item offsets.
 */
package chatgpt.chat.gpt.presentation.feature.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import chatgpt.chat.gpt.presentation.codebase.util.toPx

class ListItemSeparator : RecyclerView.ItemDecoration {
    private var horizontalPadding = 0
    /**
     * onDraw uses this with !!, so it must be non-null by the time the list draws.
     */
    private var divider: Drawable?

    /**
     * Default divider will be used
     */
    constructor(context: Context, horizontalPadding: Int) {
        this.horizontalPadding = horizontalPadding
        val styledAttributes = context.obtainStyledAttributes(ATTRS)
        // Index 0 reads the only attribute in ATTRS, listDivider.
        divider = styledAttributes.getDrawable(0)
        styledAttributes.recycle()
    }

    /**
     * Custom divider will be used
     */
    constructor(context: Context, horizontalPadding: Int, resId: Int) {
        this.horizontalPadding = horizontalPadding
        divider = ContextCompat.getDrawable(context, resId)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // horizontalPadding is stored unconverted and turned into pixels here with toPx, and the
        // right edge mirrors it from the parent's width.
        val dividerLeft = horizontalPadding.toPx
        val dividerRight = parent.width - dividerLeft
        val childCount = parent.childCount
        // Only attached children are visited, so off-screen items get no divider.
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider sits just below each child's bottom margin and is as tall as the
            // drawable's intrinsic height: a child ending at 200 with a margin of 8 and a 2-pixel
            // divider covers 208 to 210.
            val dividerTop = child.bottom + params.bottomMargin
            val dividerBottom = dividerTop + divider!!.intrinsicHeight
            divider!!.setBounds(dividerLeft.toInt(), dividerTop, dividerRight.toInt(), dividerBottom)
            divider!!.draw(c)
        }
    }

    companion object {
        private val ATTRS = intArrayOf(
            android.R.attr.listDivider
        )
    }
}
