/*
 * Draws a rounded badge made of a text label and an optional icon at the label's end, both
 * children of this FrameLayout. The constructor builds and sizes both children in dp and gives the
 * label one gradient drawable, which the color setter later changes in place. setDecoImage shows
 * or hides the icon and, in the same call, moves and pads the label so its text clears the icon.
 */
package o

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.torlavia.stockplus.R as DesignSystemR
import com.torlavia.stockplus.designsystem.typo.AppTypo

class DecoBadgeView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val textView = AppCompatTextView(context)
    private val imageView = AppCompatImageView(context)

    /**
     * Created once in init and kept so setDecoBackgroundColor can change its colors without
     * building a new drawable.
     */
    private val backgroundDrawable: GradientDrawable

    init {
        // applyDimension multiplies by screen density and toInt truncates, so 6dp becomes 12px at
        // density 2.0 and 15px at 2.625.
        val sidePadding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            6F, textView.resources.displayMetrics
        ).toInt()

        textView.setPadding(sidePadding, textView.paddingTop, sidePadding, textView.paddingBottom)
        // Sized in dp rather than sp, so the label ignores the system font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, AppTypo.Tiny.fontSize)
        textView.gravity = Gravity.CENTER

        // Both stops share one color, so the fill is solid until setDecoBackgroundColor passes two
        // different colors for a left-to-right gradient.
        backgroundDrawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                ContextCompat.getColor(context, DesignSystemR.color.deco_background),
                ContextCompat.getColor(context, DesignSystemR.color.deco_background)
            )
        )
        // A 10dp radius is half of the 20dp label height set below, which turns both ends into
        // semicircles.
        backgroundDrawable.cornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            10F,
            textView.resources.displayMetrics
        )
        textView.background = backgroundDrawable

        val texLayoutPar = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20F, textView.resources.displayMetrics
            ).toInt()
        )
        texLayoutPar.gravity = Gravity.CENTER_VERTICAL
        addView(textView, texLayoutPar)

        // Hidden until setDecoImage receives a non-null resource.
        imageView.visibility = View.GONE
        imageView.setBackgroundResource(DesignSystemR.drawable.bg_deco_image)
        imageView.backgroundTintList = ContextCompat.getColorStateList(context, DesignSystemR.color.deco_image_background)
        val imageSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            24F, imageView.resources.displayMetrics
        ).toInt()
        val imageLayoutPar = LayoutParams(imageSize, imageSize)
        // In a FrameLayout the 24dp icon overlaps the label's end; with a wrapping badge and the
        // 14dp end margin from setDecoImage, the overlap is 24 − 14 = 10dp, which the 10dp end
        // padding offsets.
        imageLayoutPar.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        addView(imageView, imageLayoutPar)

        // Sample values for the layout editor preview only.
        if (isInEditMode) {
            setDecoText("프로1")
            setDecoTextColor(ContextCompat.getColor(context, DesignSystemR.color.deco_text))
            setDecoBackgroundColor(
                ContextCompat.getColor(context, DesignSystemR.color.deco_background),
                ContextCompat.getColor(context, DesignSystemR.color.deco_background)
            )
            setDecoImage(DesignSystemR.drawable.ic_deco_preview)
        }
    }

    fun setDecoText(text: String) {
        textView.text = text
    }

    fun setDecoTextColor(@ColorInt color: Int) {
        textView.setTextColor(color)
    }

    fun setDecoBackgroundColor(@ColorInt startColor: Int, @ColorInt endColor: Int) {
        backgroundDrawable.colors = intArrayOf(startColor, endColor)
        textView.background = backgroundDrawable
    }

    fun setDecoImage(@DrawableRes resId: Int?) {
        // A null id maps to 0, which leaves the icon with no drawable.
        imageView.setImageResource(resId ?: 0)
        imageView.visibility = if (resId == null) View.GONE else View.VISIBLE

        // The cast holds because the label was added with FrameLayout.LayoutParams, a
        // MarginLayoutParams subclass.
        val layoutPar = textView.layoutParams as ViewGroup.MarginLayoutParams
        layoutPar.marginEnd = if (resId == null) {
            0
        } else {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                14F,
                context.resources.displayMetrics
            ).toInt()
        }
        textView.layoutParams = layoutPar

        // Without an icon the end padding returns to the 6dp set in init.
        textView.setPadding(
            textView.paddingLeft, textView.paddingTop, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                if (resId == null) 6F else 10F,
                context.resources.displayMetrics
            ).toInt(), textView.paddingBottom
        )
    }

    /**
     * Unlike the other color setter, this takes a color resource id and applies it as a tint state
     * list.
     */
    fun setDecoImageBackgroundColor(@ColorRes colorResId: Int) {
        imageView.backgroundTintList = ContextCompat.getColorStateList(context, colorResId)
    }
}
