package o

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import common.AppTheme

/** Puts a screen's compose content under the app theme. */
@Composable
fun ContentContainer(content: @Composable () -> Unit) {
    AppTheme(content)
}

/** Puts a sheet under the app theme; [title] is the whole sheet, its title row included. */
@Composable
fun TitleBar(title: @Composable () -> Unit) {
    AppTheme(title)
}

/** A design-system bottom sheet with [title] over [content] (no close button). */
@Composable
fun TitledSection(title: String, content: @Composable ColumnScope.() -> Unit) {
    BottomSheet(title = title, content = content)
}
