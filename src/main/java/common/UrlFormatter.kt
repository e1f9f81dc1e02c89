package common

import android.content.Context
import o.ThemeSuffixHelper.withThemeSuffix

/**
 * Completes an image url that has a %s for the theme: "_dark" in dark mode, nothing otherwise
 * (o.ThemeSuffixHelper).
 */
object UrlFormatter {
    @JvmStatic
    fun format(url: String, context: Context): String = url.withThemeSuffix(context)

    @JvmStatic
    fun buildImageUrl(url: String, context: Context): String = format(url, context)

    @JvmStatic
    fun resolve(url: String, context: Context): String = format(url, context)
}
