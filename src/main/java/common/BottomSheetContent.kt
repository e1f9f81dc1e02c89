package common

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import o.BottomSheet

/** A bottom sheet's content under its [title], as the share sheet names it: the design-system bottom sheet. */
@Composable
fun BottomSheetContent(title: String, content: @Composable ColumnScope.() -> Unit) {
    BottomSheet(title = title, content = content)
}
