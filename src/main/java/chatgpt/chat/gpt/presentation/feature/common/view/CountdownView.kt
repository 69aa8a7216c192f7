/*
 * Custom FrameLayout that counts down to a deadline of a given timestamp plus TIMEOUT
 * milliseconds, drawn either as a sweeping arc clipped to a rounded frame or as a horizontal bar.
 * Each onDraw reads the clock through countDeltaTime, which clamps at zero and fires
 * Callback.timeoutExpired once per deadline. It then calls invalidate, so drawing repeats frame
 * after frame. setTimeoutTimestamp resets the deadline and the one-shot flag, and the constructor
 * starts a countdown from the current time.
 */
package chatgpt.chat.gpt.presentation.feature.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

import chatgpt.chat.gpt.presentation.R
import chatgpt.chat.gpt.presentation.codebase.util.toPx

class CountdownView : FrameLayout {

    private val paint = Paint()
    private val shadowPaint = Paint()
    private val fillPaint = Paint()
    private var shape = Shape.RECTANGLE

    /**
     * Length of one countdown in milliseconds, read from the timeout attribute at construction and
     * 60000 by default.
     */
    private val TIMEOUT: Long
    /**
     * Absolute deadline in epoch milliseconds, not the start time.
     */
    private var timeoutTimestamp: Long = 0
    private var callback: Callback? = null
    /**
     * Guards timeoutExpired so it fires only once for each deadline.
     */
    private var expiredNotified = false

    private val cornerRadius = 12.toPx
    private val innerCornerRadius = 10.toPx

    /**
     * These rects are sized from the view on the first draw and kept afterwards.
     */
    private var countdownRect: RectF? = null
    private var clipRect: RectF? = null
    private var innerRect: RectF? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        val array = context.theme.obtainStyledAttributes(
            attrs, R.styleable.TimeoutView, 0, 0
        )
        // fromValue throws IllegalArgumentException for any shape value other than 0 or 1.
        shape = Shape.fromValue(array.getInteger(R.styleable.TimeoutView_shape, 0))
        TIMEOUT = array.getInteger(R.styleable.TimeoutView_timeout, 60000).toLong()
        paint.color = array.getColor(R.styleable.TimeoutView_primaryColor, Color.BLACK)
        shadowPaint.color = array.getColor(R.styleable.TimeoutView_secondaryColor, Color.WHITE)
        fillPaint.color = Color.BLACK

        array.recycle()
        // A FrameLayout skips onDraw unless told that it draws.
        setWillNotDraw(false)
        setTimeoutTimestamp(System.currentTimeMillis())
    }

    fun setTimeoutTimestamp(timeoutTimestamp: Long) {
        // Comparing against the stored deadline makes a repeat call with the same start a no-op,
        // so an expiry that has already fired is not reported again.
        if (timeoutTimestamp + TIMEOUT != this.timeoutTimestamp) {
            this.timeoutTimestamp = timeoutTimestamp + TIMEOUT
            expiredNotified = false
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (countdownRect == null){
            // A rect three times the view's size, centered on it, so the pie arc cut from it
            // covers the whole clipped area at every angle.
            countdownRect = RectF(-width.toFloat(), -height.toFloat(), width * 2f, height * 2f)
            // The insets of 2.toPx and 4.toPx leave a band between the clip edge and the black
            // inner fill, and the arc shows in that band.
            clipRect = RectF(2.toPx, 2.toPx, width - 2.toPx, height - 2.toPx)
            innerRect = RectF(4.toPx, 4.toPx, width - 4.toPx, height - 4.toPx)
        }

        when (this.shape) {
            Shape.CIRCLE -> drawCircle(canvas = canvas)
            Shape.RECTANGLE -> drawRectangle(canvas = canvas)
        }

        super.onDraw(canvas)
        // Invalidating from onDraw schedules the next frame at once, so the countdown animates for
        // as long as the view is drawn.
        invalidate()
    }

    private fun drawCircle(canvas: Canvas) {
        clipRoundRect(canvas = canvas, rectF = clipRect!!, radius = cornerRadius)
        // The secondary color fills the background, the primary arc starts at the top (-90
        // degrees) for the remaining share, and the black inner round rect hides the middle.
        canvas.drawRect(countdownRect!!, shadowPaint)
        canvas.drawArc(countdownRect!!, -90f, getAngle(), true, paint)
        canvas.drawRoundRect(innerRect!!, innerCornerRadius, innerCornerRadius, fillPaint)
    }

    private fun drawRectangle(canvas: Canvas) {
        val deltaTime = countDeltaTime()
        canvas.drawRect(canvas.clipBounds, shadowPaint)
        // Bar width is the remaining share of the canvas width: 30000 ms left of 60000 on a 400 px
        // canvas gives 30000 / (60000 / 400) = 200 px, so the bar shrinks toward the left.
        canvas.drawRect(
            0f,
            0f,
            (deltaTime / (TIMEOUT / canvas.width.toDouble())).toFloat(),
            canvas.height.toFloat(),
            paint
        )
    }

    private fun countDeltaTime(): Long {
        val currentTimestamp = System.currentTimeMillis()
        var currentTimeout = timeoutTimestamp - currentTimestamp
        // Past the deadline the remaining time clamps to zero, so both shapes stop at empty rather
        // than going negative.
        if (currentTimeout <= 0) {
            currentTimeout = 0
            // Runs once per deadline, not on every draw after expiry.
            if (!expiredNotified) {
                expiredNotified = true
                callback?.timeoutExpired()
            }
        }
        return currentTimeout
    }

    private fun getAngle(): Float {
        val deltaTime = countDeltaTime()
        if (deltaTime <= 0) {
            return 0f
        }
        // A negative sweep draws counterclockwise: 15000 ms left of 60000 gives 15000 / (60000 /
        // 360.0) = 90, returned as -90 degrees.
        return ((deltaTime / (TIMEOUT / 360.0)).toFloat()) * -1
    }

    fun setShape(shape: Shape) {
        // Takes effect on the next draw, which the invalidate loop keeps coming.
        this.shape = shape
    }

    fun setCallback(callback: Callback?) {
        // timeoutExpired is invoked from countDeltaTime during drawing, so it runs on the UI
        // thread inside onDraw.
        this.callback = callback
    }

    enum class Shape(private val value: Int) {
        CIRCLE(0), RECTANGLE(1);

        fun value(): Int {
            return value
        }

        companion object {
            /**
             * Maps the integer shape attribute, whose values must match the 0 and 1 here.
             */
            fun fromValue(value: Int): Shape {
                when (value) {
                    0 -> return CIRCLE
                    1 -> return RECTANGLE
                    else -> throw IllegalArgumentException()
                }
            }
        }
    }

    interface Callback {
        fun timeoutExpired()
    }

    private fun clipRoundRect(canvas: Canvas, rectF: RectF, radius: Float) {
        val clipPath = Path()
        clipPath.addRoundRect(rectF, radius, radius, Path.Direction.CW)
        // This clip limits all later draws in drawCircle to the inside of the rounded rect.
        canvas.clipPath(clipPath)
    }
}
