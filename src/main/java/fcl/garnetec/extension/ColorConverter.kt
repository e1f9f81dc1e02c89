package fcl.garnetec.extension

/** Colour helpers of the tool settings. */
object ColorConverter {
    /** The colour with its alpha scaled by alpha / 255. */
    @JvmStatic
    fun applyAlpha(color: Int, alpha: Int): Int = color.withAlpha(alpha)

    /** "#RRGGBB" (the alpha is dropped). */
    @JvmStatic
    fun toColorString(color: Int): String = color.toHexString()

    /** The colour a light-theme colour shows as in dark mode: its RGB inverted, opaque. */
    @JvmStatic
    fun convertForDarkMode(color: Int): Int = color.invertColor()
}
