package o

import android.view.View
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
}
