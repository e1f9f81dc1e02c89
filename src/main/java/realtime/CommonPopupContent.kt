package realtime

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat

private val TitleColor = Color(0xFF111111)
private val MessageColor = Color(0xFF333333)
private val FooterColor = Color(0xFF777777)
private val PrimaryColor = Color(0xFF1E6FD9)
private val SecondaryColor = Color(0xFFE6E8EB)

/**
 * The common popup's content: its title, its message (HTML read as text when adjustHtml is set),
 * an optional link-like button under the message, an optional footer, and one or two buttons: the
 * left one always, the right one when it has a label.
 */
@Composable
fun CommonPopupContent(
    title: String,
    message: String,
    leftButton: String,
    rightButton: String?,
    messageButton: String?,
    centerMessage: Boolean,
    footerMessage: String?,
    adjustHtml: Boolean,
    onLeftButtonClick: () -> Unit,
    onRightButtonClick: () -> Unit,
    onMessageButtonClick: () -> Unit,
) {
    val shownMessage = if (adjustHtml) {
        HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()
    } else {
        message
    }
    val textAlign = if (centerMessage) TextAlign.Center else TextAlign.Start
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(16.dp))
            .padding(horizontal = 24.dp, vertical = 20.dp),
    ) {
        if (title.isNotEmpty()) {
            BasicText(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(color = TitleColor, fontSize = 18.sp, fontWeight = FontWeight.Bold, textAlign = textAlign),
            )
            Spacer(modifier = Modifier.height(12.dp))
        }
        if (shownMessage.isNotEmpty()) {
            BasicText(
                text = shownMessage,
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(color = MessageColor, fontSize = 15.sp, textAlign = textAlign),
            )
        }
        if (!messageButton.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(8.dp))
            BasicText(
                text = messageButton,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onMessageButtonClick)
                    .padding(vertical = 8.dp),
                style = TextStyle(
                    color = PrimaryColor,
                    fontSize = 14.sp,
                    textDecoration = TextDecoration.Underline,
                    textAlign = textAlign,
                ),
            )
        }
        if (!footerMessage.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(8.dp))
            BasicText(
                text = footerMessage,
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(color = FooterColor, fontSize = 12.sp, textAlign = textAlign),
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            val hasRight = !rightButton.isNullOrEmpty()
            PopupButton(
                label = leftButton.ifEmpty { "OK" },
                primary = !hasRight,
                onClick = onLeftButtonClick,
                modifier = Modifier.weight(1f),
            )
            if (hasRight) {
                PopupButton(
                    label = rightButton.orEmpty(),
                    primary = true,
                    onClick = onRightButtonClick,
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }
}

/** One of the popup's buttons: filled blue with white text when primary, grey with dark text else. */
@Composable
private fun PopupButton(label: String, primary: Boolean, onClick: () -> Unit, modifier: Modifier) {
    Box(
        modifier = modifier
            .background(if (primary) PrimaryColor else SecondaryColor, RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(vertical = 14.dp),
        contentAlignment = Alignment.Center,
    ) {
        BasicText(
            text = label,
            style = TextStyle(
                color = if (primary) Color.White else MessageColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
            ),
        )
    }
}
