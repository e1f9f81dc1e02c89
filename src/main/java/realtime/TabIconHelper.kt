package realtime

import android.widget.TextView

/** Icons before and after a tab's title (0 for none). */
object TabIconHelper {
    fun setStartEndDrawables(view: TextView, startIcon: Int = 0, endIcon: Int = 0) =
        view.setStartEndDrawables(startIcon, endIcon)
}
