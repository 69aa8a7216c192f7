package chatgpt.chat.gpt.presentation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import chatgpt.chat.gpt.presentation.feature.common.view.CountdownView
import chatgpt.chat.gpt.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class CountdownViewTest : AppTest() {

    @Test
    fun aShortBarInALayoutDrawsAndReportsItsExpiryOnce() {
        val context = RuntimeEnvironment.getApplication()
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.shape, "rectangle").addAttribute(R.attr.timeout, "500").build()
        val view = CountdownView(context, attrs)
        var expired = 0
        view.setCallback(object : CountdownView.Callback {
            override fun timeoutExpired() { expired++ }
        })
        view.setTimeoutTimestamp(System.currentTimeMillis() - 500)
        val layout = FrameLayout(context).apply { addView(view) }
        layout.measure(MeasureSpec.makeMeasureSpec(600, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(20, MeasureSpec.EXACTLY))
        layout.layout(0, 0, 600, 20)
        val canvas = Canvas(Bitmap.createBitmap(600, 20, Bitmap.Config.ARGB_8888))
        repeat(3) { layout.draw(canvas) }
        assertEquals(1, expired)
    }
}
