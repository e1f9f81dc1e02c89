package o

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.torlavia.stockplus.R

@Composable
fun Root(
    onDismiss: () -> Unit
) {
    // The content slot is empty, so the sheet shows only the help title and a way to close it.
    BottomSheetAlertLayout(
        title = stringResource(id = R.string.help),
        content = {},
        onDismiss = onDismiss
    )
}
