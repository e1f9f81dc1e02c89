package o

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Alert-style bottom sheet: a title row with a close action, then the given content.
 */
@Composable
fun BottomSheetAlertLayout(
    title: String,
    content: @Composable () -> Unit,
    onDismiss: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 13.dp, top = 20.dp, end = 10.dp, bottom = 11.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            BasicText(
                text = title,
                modifier = Modifier.weight(1f),
                style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold),
            )
            BasicText(
                text = "닫기",
                modifier = Modifier
                    .clickable(onClick = onDismiss)
                    .padding(12.dp),
            )
        }
        content()
    }
}
