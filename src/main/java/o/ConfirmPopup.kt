package o

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat

/** A confirmation popup: a title, a message (HTML, in [messageColor]), a note, and the two buttons. */
object ConfirmPopup {
    @Composable
    fun Popup(
        title: String,
        message: String,
        messageColor: Int,
        note: String,
        cancelText: String,
        confirmText: String,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
    ) = o.Popup(
        title = title,
        positiveText = confirmText,
        negativeText = cancelText,
        onPositiveClick = onConfirm,
        onNegativeClick = onCancel,
    ) {
        Text(
            text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY).toString(),
            color = Color(messageColor),
            modifier = Modifier.padding(horizontal = 20.dp),
        )
        Spacer(Modifier.height(20.dp))
        Text(text = note, modifier = Modifier.padding(horizontal = 20.dp))
    }
}
