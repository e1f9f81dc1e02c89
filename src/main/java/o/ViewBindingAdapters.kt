package o

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.view.OneShotPreDrawListener
import kotlin.math.max
import kotlin.math.min

/** View setters that the screens and bindings of this package call by name. */
object ViewBindingAdapters {

    /**
     * Centres [view] on [percent] of its parent's content width, kept inside that width. It runs
     * before the next draw, when the parent's and the view's widths are measured.
     */
    @JvmStatic
    fun bindTranslateXPercent(view: View, percent: Float) {
        OneShotPreDrawListener.add(view) {
            val parent = view.parent as View
            val width = parent.width - parent.paddingLeft - parent.paddingRight
            view.translationX = max(min(width * percent - view.width / 2f, (width - view.width).toFloat()), 0f)
        }
    }

    /** Checks [view] as [checked] says; an unchanged state is left alone, so no listener fires. */
    @JvmStatic
    fun setChecked(view: CompoundButton, checked: Boolean) {
        if (view.isChecked != checked) {
            view.isChecked = checked
        }
    }

    /** Marks [view] selected as [selected] says, so its selector drawables and colours follow. */
    @JvmStatic
    fun setSelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }

    /** Shows [view] highlighted, its selected state, as [highlighted] says. */
    @JvmStatic
    fun setHighlighted(view: View, highlighted: Boolean) {
        view.isSelected = highlighted
    }

    /** Scales [view] by [scale] on both axes. */
    @JvmStatic
    fun bindScale(view: View, scale: Float) {
        view.scaleX = scale
        view.scaleY = scale
    }

    /** Shows the badge [style] on [view]: its text, in its colour when it names one. */
    @JvmStatic
    fun bindStyle(view: android.widget.TextView, style: realtime.BadgeStyles.Style?) {
        view.text = style?.text
        if (style != null && style.colorRes != 0) {
            view.setTextColor(androidx.core.content.ContextCompat.getColor(view.context, style.colorRes))
        }
    }

    /** Shows the drawable [resource] on [view]; 0 clears it. */
    @JvmStatic
    fun bindSrcResource(view: android.widget.ImageView, resource: Int) {
        view.setImageResource(resource)
    }

    /** Sets the bottom margin of [view] to [marginBottom] pixels when its parent takes margins. */
    @JvmStatic
    fun bindMarginBottom(view: View, marginBottom: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        if (params.bottomMargin != marginBottom) {
            params.bottomMargin = marginBottom
            view.layoutParams = params
        }
    }

    /** Marks [view] selected as [selected] says. */
    @JvmStatic
    fun bindSelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }

    /** Shows [text] on [view]. */
    @JvmStatic
    fun bindText(view: android.widget.TextView, text: CharSequence?) {
        view.text = text
    }

    /** Enables or disables [view] as [enabled] says. */
    @JvmStatic
    fun bindEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }

    /** Sets the layout weight of [view], a child of a LinearLayout, to [weight]. */
    @JvmStatic
    fun setLayoutWeight(view: View, weight: Float) {
        val params = view.layoutParams as android.widget.LinearLayout.LayoutParams
        params.weight = weight
        view.layoutParams = params
    }

    /** The bindings' other name for [setLayoutWeight]. */
    @JvmStatic
    fun bindLayoutWeight(view: View, weight: Float) = setLayoutWeight(view, weight)

    /** Sets the opacity of [view] to [alpha]. */
    @JvmStatic
    fun bindAlpha(view: View, alpha: Float) {
        view.alpha = alpha
    }
}
