/*
 * Draws a countdown that empties as a deadline approaches, either as a pie wedge over a grey disc
 * or as a bar over a grey rectangle. The shape and the timeout length are read once from styled
 * attributes in init. setTimeoutTimestamp turns a start time into a deadline, re-arms the expiry
 * flag and plays a scale-up pulse that chains into a scale-down. Each onDraw gets the remaining
 * milliseconds from countDeltaTime, which reports expiry to the callback, and then invalidates the
 * view so drawing repeats every frame.
 */
package chatgpt.chat.gpt.presentation.feature.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import androidx.core.content.ContextCompat

import chatgpt.chat.gpt.presentation.R

class TimeoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(
        context,
        attrs,
        defStyleAttr
    ) {

    /**
     * Countdown length in ms, taken from the timeout attribute with a default of 60 000 and fixed
     * after init.
     */
    private val TIMEOUT: Long
    private val paint: Paint
    private val shadowPaint: Paint
    /**
     * Arc bounds, built from the canvas size on the first draw and reused on every later draw.
     */
    private var rectF: RectF? = null
    /**
     * Absolute deadline in epoch ms, stored as start time plus TIMEOUT; it stays 0 until
     * setTimeoutTimestamp is first called.
     */
    private var timeoutTimestamp = 0L
    var callback: Callback? = null
    /**
     * Keeps timeoutExpired to one call per deadline; it is cleared only when a new deadline is
     * set.
     */
    private var expiredNotified = false
    var shape: Shape = Shape.CIRCLE
    var scaleUp: Animation
    var scaleDown: Animation

    /**
     * The ints match the values of the shape attribute; fromValue maps them back and throws for
     * any other value.
     */
    enum class Shape(private val value: Int) {
        CIRCLE(
            0x00
        ),
        RECTANGLE(
            0x01
        );

        fun value(): Int {
            return value
        }

        companion object {
            fun fromValue(value: Int): Shape {
                return when (value) {
                    0x00 ->
                        CIRCLE
                    0x01 ->
                        RECTANGLE
                    else ->
                        throw IllegalArgumentException()
                }
            }
        }
    }

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TimeoutView,
            0,
            0
        )
        // When the attribute is absent the default 0x00 gives CIRCLE; any value other than 0 or 1
        // throws here.
        shape = Shape.fromValue(typedArray.getInteger(R.styleable.TimeoutView_shape, 0x00))
        TIMEOUT = typedArray.getInteger(R.styleable.TimeoutView_timeout, 60_000).toLong()
        typedArray.recycle()
        paint = Paint().apply {
            color = ContextCompat.getColor(
                context,
                R.color.accent_pink
            )
        }
        shadowPaint = Paint().apply {
            color = Color.parseColor("#dddddd")
        }
        // Grows to 130% around the view's centre over 300 ms; the listener below then runs
        // scaleDown, so one pulse takes about 600 ms.
        scaleUp = ScaleAnimation(
            1f,
            1.3f,
            1f,
            1.3f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = 300
        }
        scaleDown = ScaleAnimation(
            1.3f,
            1f,
            1.3f,
            1f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = 300
        }
        scaleUp.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                startAnimation(scaleDown)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    fun setTimeoutTimestamp(timeoutTimestamp: Long) {
        // Only a changed deadline restarts the pulse and re-arms the callback; for example, start
        // 1 000 with TIMEOUT 60 000 gives a deadline of 61 000, and repeating that call does
        // nothing.
        if ((timeoutTimestamp + TIMEOUT) != this.timeoutTimestamp) {
            this.timeoutTimestamp = timeoutTimestamp + TIMEOUT
            expiredNotified = false
            startAnimation(scaleUp)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (rectF == null) {
            rectF = RectF(
                0f,
                0f,
                canvas.width.toFloat(),
                canvas.height.toFloat()
            )
        }
        when (shape) {
            Shape.CIRCLE ->
                drawCircle(canvas)
            Shape.RECTANGLE ->
                drawRectangle(canvas)
        }
        // Requesting another draw from inside onDraw keeps the countdown advancing frame by frame
        // without any timer.
        invalidate()
    }

    private fun drawCircle(canvas: Canvas) {
        // Draw the background circle
        canvas.drawCircle(
            canvas.width / 2f,
            (canvas.width / 2).toFloat(),
            (canvas.width / 2).toFloat(),
            shadowPaint
        )
        // The arc starts at 12 o'clock (270°) and takes the negative sweep from getAngle, so it
        // runs counter-clockwise; useCenter true fills it as a pie wedge.
        canvas.drawArc(
            rectF!!,
            270f,
            getAngle(),
            true,
            paint
        )
    }

    private fun drawRectangle(canvas: Canvas) {
        val deltaTime = countDeltaTime()
        canvas.drawRect(
            canvas.clipBounds,
            shadowPaint
        )
        // With TIMEOUT 60 000 and width 600 px, each pixel is 100 ms, so 30 000 ms left gives a
        // 300 px bar.
        canvas.drawRect(
            0f,
            0f,
            (deltaTime / (TIMEOUT / canvas.width.toDouble())).toFloat(),
            canvas.height.toFloat(),
            paint
        )
    }

    /**
     * Returns the ms left, clamped to 0. The first call at or past the deadline invokes
     * timeoutExpired, so it fires once per deadline.
     */
    private fun countDeltaTime(): Long {
        val currentTimestamp = System.currentTimeMillis()
        val deltaTime = timeoutTimestamp - currentTimestamp
        if (deltaTime <= 0) {
            if (!expiredNotified) {
                expiredNotified = true
                callback?.timeoutExpired()
            }
            return 0
        }
        return deltaTime
    }

    /**
     * Maps the remaining time to degrees; with 30 000 ms left of 60 000, 30 000 / (60 000 / 360) =
     * 180, which returns -180.
     */
    private fun getAngle(): Float {
        val deltaTime = countDeltaTime()
        if (deltaTime <= 0) return 0f
        return -1 * (deltaTime / (TIMEOUT / 360.0)).toFloat()
    }

    /**
     * Implemented by the owner to hear once per deadline that the countdown reached zero.
     */
    interface Callback {
        fun timeoutExpired()
    }
}
