package o

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/** The profit help's bottom sheet: this text as its title over [content]. */
@Composable
fun String.ProfitHelpSheet(content: @Composable ColumnScope.() -> Unit) {
    BottomSheet(title = this, content = content)
}
