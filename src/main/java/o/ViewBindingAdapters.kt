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

    /** Sets the bottom margin of [view] to [marginBottom] pixels when its parent takes margins. */
    @JvmStatic
    fun bindMarginBottom(view: View, marginBottom: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        if (params.bottomMargin != marginBottom) {
            params.bottomMargin = marginBottom
            view.layoutParams = params
        }
    }
}
