package o

import android.content.res.Resources

import kotlin.math.roundToInt

/**
 * Converts dp to whole pixels with the display density, for margins, offsets and heights set in
 * code.
 */
object Dimens {

    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    @JvmStatic
    fun dpToPx(dp: Int): Int = dpToPx(dp.toFloat())

    @JvmStatic
    fun dp(dp: Float): Int = dpToPx(dp)
}

/** This many dp in whole pixels. */
val Float.dp: Int
    get() = Dimens.dpToPx(this)
