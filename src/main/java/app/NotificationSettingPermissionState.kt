/*
 * Draws a 40dp settings row that runs onClick when tapped anywhere on it. The left side holds a
 * fixed label that stretches to fill the spare width. The right side holds the alert mode text and
 * a right arrow. The nullable enabled flag chooses the mode text, so an unknown state leaves that
 * text blank.
 */
package app

import o.Text

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo

@Composable
fun NotificationPermissionState(
    enabled : Boolean?,
    onClick : () -> Unit
) {
    // For example, true gives "On", false gives "Off", and null gives an empty string, so only the
    // arrow shows.
    val enabledState = when(enabled) {
        true -> "On"
        false -> "Off"
        else -> ""
    }

    // Because clickable comes after height, the touch area is the whole 40dp row.
    Row(
        modifier = Modifier
            .height(40.dp)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // With weight(1f), the label takes all width left over by the inner row, which keeps the
        // mode text and arrow pinned to the end.
        Text(text = "종목알림 모드",
            style = AppTypo.Body1,
            modifier = Modifier
                .weight(1f)
                .padding(start = 13.dp),
            color = colorResource(id = R.color.g90))

        // fillMaxHeight makes the inner row as tall as the 40dp outer row, so its own vertical
        // centring lines up with the label.
        Row(modifier = Modifier
            .fillMaxHeight()
            .padding(end = 13.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start) {
            Text(text = enabledState,
                style = AppTypo.Body2,
                modifier = Modifier,
                color = colorResource(id = R.color.g60)
            )
            // Its contentDescription is null, so accessibility services treat the arrow as
            // decoration and announce only the texts.
            Icon(painter = painterResource(id = R.drawable.ic16_m_arrow_right),
                contentDescription = null,
                modifier = Modifier,
                tint = colorResource(id = R.color.g40)
            )
        }
    }
}
