// Stand-in for androidx.compose.material (not served): the theme colours, the content colour and
// the theme composable, on Compose foundation/runtime. Only the members the app calls.
package androidx.compose.material

import androidx.compose.foundation.LocalIndication
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The colours a theme hands to its components. */
@Immutable
class Colors(
    val primary: Color,
    val onPrimary: Color,
    val background: Color,
    val surface: Color,
    val onSurface: Color,
    val isLight: Boolean,
)

private val DefaultColors = Colors(
    primary = Color(0xFF2F6FED),
    onPrimary = Color.White,
    background = Color.White,
    surface = Color.White,
    onSurface = Color.Black,
    isLight = true,
)

internal val LocalColors = staticCompositionLocalOf { DefaultColors }

/** The colour that text and icons take when they are given none. */
internal val LocalContentColor = compositionLocalOf { Color.Black }

/** Picks the content colour that goes on [background] in the current theme. */
@Composable
@ReadOnlyComposable
internal fun contentColorFor(background: Color): Color {
    val colors = MaterialTheme.colors
    return when (background) {
        colors.primary -> colors.onPrimary
        colors.surface, colors.background -> colors.onSurface
        else -> LocalContentColor.current
    }
}

/** Provides [colors], their content colour and a ripple as the default indication to [content]. */
@Composable
fun MaterialTheme(colors: Colors = MaterialTheme.colors, content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalColors provides colors,
        LocalContentColor provides colors.onSurface,
        LocalIndication provides rememberRipple(),
        content = content,
    )
}

object MaterialTheme {
    val colors: Colors
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current
}

/** Marks material API that callers opt into. */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMaterialApi

