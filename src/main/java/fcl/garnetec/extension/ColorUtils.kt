package fcl.garnetec.extension

import android.graphics.Color
import fcl.garnetec.setting.ToolSettingStore

/**
 * 顏色工具類
 *
 * 此類別提供多種顏色操作方法，包括透明度調整、顏色反轉、轉換為十六進位字串等。
 */

/**
 * 依 key 組合選擇運算：dp 轉 px（回傳 Float）或設為完全不透明（回傳 Int）
 */
@Suppress("UNCHECKED_CAST", "UnusedReceiverParameter")
fun colorHelper(os: Array<Any?>, key: Int, negKey: Int, stamp: Int): Any {
    return if ((key * -109) + (negKey * 111) + ((key.inv() or (stamp or negKey).inv()) * -220) + (((stamp or negKey).inv() or (key or negKey).inv()) * 220) + (((key or negKey.inv()).inv() or (negKey or key.inv()).inv()) * 110) != 1) {
        val dp = (os[0] as Number).toInt()
        // Throws NullPointerException when ToolSettingStore.context is unset. The result is a
        // Float, e.g. 4 dp at density 2.0 gives 8.0.
        val density = ToolSettingStore.getContext()!!.resources.displayMetrics.density
        dp * density
    } else {
        // Keeps the RGB bits and forces alpha to FF, e.g. 0x80123456 becomes 0xFF123456.
        val i = (os[0] as Number).toInt()
        (i and 0xFFFFFF) xor 0xFF000000.toInt()
    }
}

/**
 * 設置指定顏色的透明度
 *
 * @receiver 原始顏色值
 * @param alpha 目標透明度，0 為完全透明，255 為完全不透明
 * @return 設置透明度後的顏色值
 */
fun Int.withAlpha(alpha: Int): Int {
    // At 255 the color is returned as is; otherwise the existing alpha is scaled, e.g. alpha 200
    // with 128 gives 100.
    return if (alpha == 255) {
        this
    } else {
        Color.argb((Color.alpha(this).toFloat() * alpha / 255.0f).toInt(), Color.red(this), Color.green(this), Color.blue(this))
    }
}

/**
 * 將顏色轉換為完全不透明
 *
 * @return 將透明度設定為 FF 後的顏色值
 */
fun Int.toOpaqueColor(): Int {
    return colorHelper(arrayOf(this), 784632832, -784632831, this) as Int
}

/**
 * 將顏色轉換為十六進位字串
 *
 * 此擴展函數將顏色值轉換為十六進位字串格式，忽略透明度資訊。
 *
 * @return 表示顏色的十六進位字串（格式為 "#RRGGBB"）
 */
fun Int.toHexString(): String {
    // Alpha is masked off, so 0x80FF0000 prints "#FF0000".
    return String.format("#%06X", 0xFFFFFF and this)
}

/**
 * 反轉顏色
 *
 * 此擴展函數將顏色的 RGB 值反轉，並將透明度設為完全不透明。
 *
 * @return 反轉後的顏色值
 */
fun Int.invertColor(): Int {
    // Flips only RGB and forces alpha to FF, e.g. 0x00000000 becomes 0xFFFFFFFF.
    return (this xor 0xFFFFFF) and 0xFFFFFF or (0xFF000000.toInt())
}

/**
 * 將 dp 值轉換為 px，考慮螢幕密度
 *
 * @return 對應的 px 轉換值
 */
fun Int.scaleToPx(): Float {
    return colorHelper(arrayOf(this), -2006787590, 2006787590, this) as Float
}

/** The colour helpers in call form, for callers that name this file. */
object ColorUtils {
    @JvmStatic
    fun withAlpha(color: Int, alpha: Int): Int = color.withAlpha(alpha)

    @JvmStatic
    fun applyAlpha(color: Int, alpha: Int): Int = color.withAlpha(alpha)

    @JvmStatic
    fun resolveColor(args: Array<Any?>, key: Int, negKey: Int, stamp: Int): Any = colorHelper(args, key, negKey, stamp)
}
