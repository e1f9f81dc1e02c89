package common

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import o.BottomSheet

/**
 * The design-system bottom sheet under the name some option sheets call it: [title] over its
 * [description], a close button that calls [onClose], then [content].
 */
@Composable
fun TitleBottomSheet(
    title: String,
    description: String,
    onClose: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    BottomSheet(title = title, subtitle = description, onClose = onClose, content = content)
}
