package o

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import common.AppTheme

/**
 * The design-system bottom sheet under the name some help sheets call it: [title], a close button
 * that calls [onClose], then [content].
 */
@Composable
fun BottomSheetScaffold(
    title: String,
    onClose: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    BottomSheet(title = title, onClose = onClose, content = content)
}

/** A sheet's composable content in the app theme. */
@Composable
fun BottomSheetContent(content: @Composable () -> Unit) {
    AppTheme(content = content)
}
