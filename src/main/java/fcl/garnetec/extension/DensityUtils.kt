package fcl.garnetec.extension

import fcl.garnetec.setting.ToolSettingStore

/**
 * 密度像素转换工具类
 *
 * 将 dp 值依屏幕密度转换为 px
 */

@Suppress("SpellCheckingInspection", "UnusedReceiverParameter")
fun Float.dpToPx(): Float {
    // Throws NullPointerException when ToolSettingStore.context is null; 1.5 dp at density 2.0
    // gives 3.0.
    val density = ToolSettingStore.getContext()!!.resources.displayMetrics.density
    return this * density
}

/** dp to px in call form, for callers that name this file. */
object DensityUtils {
    @JvmStatic
    fun dpToPx(dp: Float): Float = dp.dpToPx()
}
