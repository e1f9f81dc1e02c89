package common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torlavia.stockplus.R

/** The notification question of a bottom sheet: [message], and the buttons to decline ([onCancel]) or accept ([onOk]). */
@Composable
fun NotificationHelpContent(
    message: String,
    onCancel: () -> Unit,
    onOk: () -> Unit
) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.bg_content))
            .padding(horizontal = 20.dp, vertical = 24.dp)
    ) {
        Text(text = message, fontSize = 17.sp, color = colorResource(R.color.g90))
        Row(
            Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            horizontalArrangement = Arrangement.End
        ) {
            Text(
                text = stringResource(R.string.notification_help_cancel),
                modifier = Modifier.clickable(onClick = onCancel).padding(12.dp),
                color = colorResource(R.color.g60)
            )
            Text(
                text = stringResource(R.string.notification_help_ok),
                modifier = Modifier.clickable(onClick = onOk).padding(12.dp),
                color = colorResource(R.color.brand)
            )
        }
    }
}
