/*
 * Builds a round profile widget from three stacked children: a gradient ring, a centered image and
 * a badge at the bottom-end corner. A MembershipProfileSizeType read from XML attributes, HOME by
 * default, sets all their dp sizes once in init. The children are added in the order ring, image,
 * badge, so the badge draws on top. Callers change the ring gradient with setRingColor, and the
 * badge with setBadgeImageResource and setBadgeBackgroundColor.
 */
package app

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.torlavia.stockplus.designsystem.component.MembershipProfileSizeType
import o.DrawableImageView

class MembershipProfileView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    @JvmField
    val image = DrawableImageView(context)
    private val ring = RingView(context)
    private val badge = AppCompatImageView(context)

    private var size: MembershipProfileSizeType = MembershipProfileSizeType.HOME

    init {
        if (attrs !== null) {
            with(context.obtainStyledAttributes(attrs, R.styleable.MembershipProfilePairView)) {
                // The stored int is used as an enum ordinal. A value outside entries throws
                // IndexOutOfBoundsException.
                size = MembershipProfileSizeType.entries[getInt(R.styleable.MembershipProfilePairView_profile_size, MembershipProfileSizeType.HOME.ordinal)]
                recycle()
            }
        }

        // No gravity is set, so the ring sits at the top-start. It lines up with the centered
        // image only when the frame is as large as ringSize.
        addView(ring, LayoutParams(size.ringSize.toPx().toInt(), size.ringSize.toPx().toInt()))
        addView(image, LayoutParams(size.thumbnailSize.toPx().toInt(), size.thumbnailSize.toPx().toInt()).apply {
            gravity = Gravity.CENTER
        })
        addView(badge, LayoutParams(size.badgeSize.toPx().toInt(), size.badgeSize.toPx().toInt()).apply {
            gravity = Gravity.BOTTOM or Gravity.END
            // This sets translation on the badge view itself, not on the layout params, shifting
            // it sideways from the end edge.
            badge.translationX = MembershipProfileDimens.badgeOffsetX.toPx()
        })

        badge.setBackgroundResource(R.drawable.bg_profile_badge)
        // The badge stays hidden until a nonzero resource is set.
        badge.visibility = View.GONE

        setBadgeBackgroundColor(ContextCompat.getColor(context, R.color.profile_badge_background))

        // Sample ring and badge for the layout editor preview
        if (isInEditMode) {
            setRingColor(-10000397, -11346758)
            setBadgeImageResource(R.drawable.ic_profile_badge_preview)
        }
    }

    fun setRingColor(startColor: Int?, endColor: Int? = startColor) {
        // Null colors become transparent. For example, setRingColor(null) gives (0, 0), and
        // setRingColor(c, null) gives a solid c.
        ring.setColor(startColor ?: 0x00000000, endColor ?: startColor ?: 0x00000000)
    }

    fun setBadgeImageResource(id: Int) {
        // 0 is treated as "no image" and hides the badge.
        if (id == 0) {
            badge.visibility = View.GONE
        } else {
            badge.visibility = View.VISIBLE
            badge.setImageResource(id)
        }
    }

    fun setBadgeBackgroundColor(color: Int) {
        badge.backgroundTintList = ColorStateList.valueOf(color)
    }

    /**
     * Inner, so it can read the outer size for the ring width.
     */
    private inner class RingView constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
    ) : View(context, attrs, defStyle) {

        private val path = Path()
        private val paint = Paint().apply {
            isAntiAlias = true
        }

        /**
         * The gradient is defined on a unit square, from (0,0) to (1,1), and onDraw scales it to
         * the view.
         */
        private var gradient = LinearGradient(0F, 0F, 1F, 1F, intArrayOf(0, 0), null, Shader.TileMode.CLAMP)
        private val matrix = Matrix()

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)

            // This local width shadows View.width, which is why the view size is read as
            // this.width.
            val width = size.ringWidth.toPx()

            // Outer and inner ovals in opposite directions leave a ring-shaped hole
            path.reset()
            path.addOval(0F, 0F, this.width.toFloat(), this.height.toFloat(), Path.Direction.CW)
            // With the default winding fill, the clockwise and counter-clockwise ovals cancel
            // inside the inner oval. Only a band ringWidth wide gets painted.
            path.addOval(width, width, this.width - width, this.height - width, Path.Direction.CCW)

            // On a 48×48px view, the gradient then runs from (0,0) to (48,48), top-left to
            // bottom-right.
            matrix.setScale(this.width.toFloat(), this.height.toFloat())
            gradient.setLocalMatrix(matrix)

            paint.isDither = true
            paint.shader = gradient

            canvas.drawPath(path, paint)
        }

        fun setColor(startColor: Int, endColor: Int) {
            // A new shader is built on each call, and invalidate makes onDraw pick it up.
            gradient = LinearGradient(0F, 0F, 1F, 1F, intArrayOf(startColor, endColor), null, Shader.TileMode.CLAMP)
            invalidate()
        }

    }

    private fun Float.toPx(): Float {
        // Converts dp to pixels using the display density. For example, 2dp at density 3.0 gives
        // 6px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, resources.displayMetrics)
    }

}
