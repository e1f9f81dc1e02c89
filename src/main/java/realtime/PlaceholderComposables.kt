package realtime

import androidx.compose.runtime.Composable
import com.torlavia.stockplus.network.entities.search.Theme
import common.AppTheme

val placeholderLambda1: @Composable () -> Unit = {
    PlaceholderScreen.PlaceholderContent()
}

// Placeholder content wrapped in the theme, whose first parameter keeps its default
val placeholderLambda2: @Composable () -> Unit = {
    Theme.AppTheme(content = placeholderLambda1)
}

/**
 * Same body as placeholderLambda1 but without the theme wrapper.
 */
val placeholderLambda3: @Composable () -> Unit = {
    PlaceholderScreen.PlaceholderContent()
}
