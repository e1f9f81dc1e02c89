package o

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.AppResources
import com.google.android.material.animation.ArgbEvaluatorCompat
import kotlin.math.abs

class CircleIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    /**
     * 원의 개수
     */
    var circleCount = 0
        set(value) {
            // Skips a redraw when the count is unchanged. onMeasure uses the count too, but
            // requestLayout is not called here.
            if (field == value) return
            field = value
            invalidate()
        }

    /**
     * 원의 직경
     */
    private var circleSize = 30

    /**
     * 원과 원 사이의 간격
     */
    private var spacing = 10

    /**
     * 기본 원 색
     */
    private var color = Color.GRAY

    /**
     * 선택된 원 색
     */
    private var selectedColor = Color.BLACK

    /**
     * 원 색 그리기 위한 페인트
     */
    private val paint = Paint().apply {
        // Only the starting color. onDraw sets the paint color for every circle.
        setColor(this@CircleIndicatorView.color)
        isAntiAlias = true
    }

    /**
     * 색을 점진적으로 바꾸기 위해 사용
     */
    private val evaluator = ArgbEvaluatorCompat.getInstance()

    /**
     * 현재 위치
     */
    private var position = 0f

    init {
        // The styleable indexes 0–3 map to color, spacing, selectedColor and circleSize. Values
        // missing from XML keep the field defaults. The typed array must be recycled after
        // reading.
        context.obtainStyledAttributes(attrs, AppResources.Styleable.CircleIndicatorView, defStyleAttr, 0).run {
            circleSize = getDimensionPixelSize(3, circleSize)
            spacing = getDimensionPixelSize(1, spacing)
            color = getColor(0, color)
            selectedColor = getColor(2, selectedColor)
            recycle()
        }
        if (isInEditMode) {
            // Preview 기본값 세팅
            circleCount = 5
            position = 1f
        }
    }

    /**
     * 현재 보여주고 있는 인덱스 세팅, 1 이런식으로
     */
    fun setPosition(value: Int) {
        setPosition(value.toFloat())
    }

    /**
     * 현재 위치 세팅 후 다시 그림
     */
    fun setPosition(position: Float) {
        this.position = position
        invalidate()
    }

    /**
     * 뷰 길이 세팅해 주는 함수
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measureWidth = when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(widthMeasureSpec)
            // Wraps the content: n circles with n - 1 gaps between them. With the defaults and 5
            // circles that is 30*5 + 10*4 = 190px plus horizontal padding. AT_MOST ignores the
            // parent's limit here.
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> circleSize * circleCount + spacing * (circleCount - 1) + paddingLeft + paddingRight
            else -> 0
        }
        val measureHeight = when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(heightMeasureSpec)
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> circleSize + paddingTop + paddingBottom
            else -> 0
        }
        setMeasuredDimension(measureWidth, measureHeight)
    }

    override fun onDraw(canvas: Canvas) {
        // Nothing to draw. This also avoids a negative halfWidth from spacing * (0 - 1).
        if (circleCount == 0) return
        val height = height
        val width = width
        // 기준이 되는 위치 변수
        val baseLeft = paddingLeft.toFloat()
        val baseCenterX = (width.toFloat() - paddingLeft - paddingRight) / 2f
        val baseTop = paddingTop.toFloat()
        val baseCenterY = (height.toFloat() - paddingTop - paddingBottom) / 2f
        // 전체 너비의 반 => 원을 그릴 왼쪽부터의 길이를 구하기 위해
        val halfWidth = (circleSize * circleCount + spacing * (circleCount - 1)) / 2f
        // 반지름
        val halfRadius = circleSize / 2f
        // 원을 그릴 왼쪽부터의 길이
        var offset: Float
        // Circles within one unit of position blend both colors. With position 1.25, circle 1 gets
        // factor 0.75 and circle 2 gets 0.25.
        for (i in 0 until circleCount) {
            // 선택한 위치와 원 위치가 1 차이 나는(바로 옆에 있는) 경우
            if (abs(i - position) < 1) {
                // 선택 위치에서의 간격 * 선택한 색 + 기본 색
                paint.setColor(
                    evaluator.evaluate(
                        if (i < position) 1 - (position - i) else 1 - (i - position), color, selectedColor
                    ) as Int
                )
            }
            // 선택한 위치가 마지막 원을 넘어선 경우 첫 번째 원에 선택 색을 섞음
            else if (i == 0 && position > circleCount - 1) {
                // Past the last index the indicator wraps to the first circle. With 5 circles and
                // position 4.3 the factor is 1 - (5 - 4.3) = 0.3, so circle 0 takes 30% of the
                // selected color.
                paint.setColor(evaluator.evaluate(1 - (circleCount - position), color, selectedColor) as Int)

            } else {
                // 그 외는 기존 색
                paint.setColor(if (i == position.toInt()) selectedColor else color)
            }
            // Centers the row inside the padded area. The first center is halfRadius from the
            // row's left edge, and each next circle moves by circleSize + spacing (40px with the
            // defaults).
            offset = baseLeft + baseCenterX - halfWidth + halfRadius + (circleSize + spacing) * i
            canvas.drawCircle(offset, baseTop + baseCenterY, circleSize / 2f, paint)
        }
    }
}
