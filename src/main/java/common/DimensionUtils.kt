package common

import android.content.Context
import android.content.res.Resources
import kotlin.math.roundToInt

/** dp to pixel conversion at the display's density, rounded to whole pixels. */
object DimensionUtils {
    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    @JvmStatic
    fun dpToInt(dp: Float): Int = dpToPx(dp)

    /** dp to pixels at the display's density, unrounded. */
    @JvmStatic
    fun dpToFloat(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun toPixels(value: Float): Int = dpToPx(value)

    @JvmStatic
    fun dp(value: Float): Int = dpToPx(value)

    @JvmStatic
    fun toPx(value: Float): Int = dpToPx(value)

    /** dp to whole pixels at the given context's density. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density).roundToInt()

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = dpToPx(context, dp.toFloat())

    /** Pixels back to whole dp at the given context's density. */
    @JvmStatic
    fun pxToDp(context: Context, px: Int): Int = (px / context.resources.displayMetrics.density).roundToInt()
}

fun dpToPx(dp: Float): Int = DimensionUtils.dpToPx(dp)

@JvmName("floatDpToPx")
fun Float.dpToPx(): Int = DimensionUtils.dpToPx(this)

val Float.dp: Int
    get() = DimensionUtils.dpToPx(this)
