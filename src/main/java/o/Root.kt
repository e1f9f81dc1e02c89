/*
 * Builds the help content as an alert-style bottom sheet titled with the help string, with
 * dailyHelpContent laid out in a Column.
 */
package o

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.torlavia.stockplus.R

@Composable
fun Root(
    onDismiss: () -> Unit
) {
    BottomSheetAlertLayout(
        title = stringResource(id = R.string.help),
        content = { Column(content = dailyHelpContent) },
        onDismiss = onDismiss
    )
}
