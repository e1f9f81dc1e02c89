package o

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R

/** A sheet's two closing buttons side by side: [cancel] calls [onCancel], [confirm] calls [onConfirm]. */
@Composable
fun CancelConfirmButtons(
    cancel: String,
    confirm: String,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Button(text = cancel, backgroundColor = colorResource(R.color.g60), onClick = onCancel, modifier = Modifier.weight(1f))
        Button(text = confirm, backgroundColor = colorResource(R.color.btn_brand), onClick = onConfirm, modifier = Modifier.weight(1f))
    }
}
