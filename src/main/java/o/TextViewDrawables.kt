package o

import android.widget.TextView
import androidx.annotation.DrawableRes

/**
 * Puts [start] and [end] (0 for none) beside the text, with [paddingDp] dp between a drawable
 * and the text; without a padding the one set before stays.
 */
fun TextView.setStartEndDrawables(
    @DrawableRes start: Int = 0,
    @DrawableRes end: Int = 0,
    paddingDp: Int? = null
) {
    setCompoundDrawablesWithIntrinsicBounds(start, 0, end, 0)
    if (paddingDp != null) {
        compoundDrawablePadding = Dimens.dpToPx(paddingDp)
    }
}
