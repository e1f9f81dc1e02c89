/*
 * Shows the alarm screen for when no alarm is registered: a settings area at the top, a thick
 * divider band, then a centred message with a pill-shaped button for registering an alarm. The
 * composable keeps no state of its own. The enabled flag and the tooltip visibility come in as
 * parameters, and every tap is handed back through the callbacks, so the caller owns every change.
 * The only value read here is the overlay permission, taken from system settings while composing.
 */
package o

import android.provider.Settings
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo

@Composable
fun AlarmEmpty(
    isAlarmEnabled: Boolean?,
    showTooltip: Boolean,
    onRegisterClick: () -> Unit,
    onChangeTimeClick: () -> Unit,
    onTooltipClick: () -> Unit,
    onToggle: (Boolean) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(4.dp))

        ChangeTimeCheckbox(isAlarmEnabled, onChangeTimeClick)
        // The overlay permission is read directly during composition, not from observed state, so
        // a change made in system settings shows only once this composable recomposes for another
        // reason. Taps on this setting go to onToggle.
        OverlayPermissionSetting(
            showTooltip = showTooltip,
            isAlarmPermission = Settings.canDrawOverlays(LocalContext.current),
            onTooltipClick = onTooltipClick,
            onAlarmPermissionClick = onToggle
        )

        Spacer(Modifier.height(4.dp))

        Divider(
            modifier = Modifier.height(10.dp),
            color = colorResource(id = R.color.bg_ground)
        )

        // The outer column measures its children in order, so this column fills only the height
        // left below the divider, and the message and button are centred in that remaining area.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TextComposables(
                text = "등록된 알림이 없습니다.\n" +
                    "알림 등록 시 시세 변동 푸시로 알려드려요.",
                typo = AppTypo.Body1,
                color = colorResource(id = R.color.g50),
                textAlign = TextAlign.Center
            )

            Spacer(Modifier.height(16.dp))

            // A 100 dp radius is more than half the button's height, so the corners round fully
            // into a pill. The same shape clips the card before clickable, which keeps the press
            // ripple inside the outline.
            val shape = RoundedCornerShape(100.dp)
            Card(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .clip(shape = shape)
                    .clickable(onClick = onRegisterClick),
                shape = shape,
                border = BorderStroke(1.dp, colorResource(R.color.line_normal)),
                elevation = 0.dp
            ) {
                TextComposables(
                    text = "알림 등록",
                    typo = AppTypo.Button_Text2,
                    color = colorResource(id = R.color.orange),
                    modifier = Modifier
                        .padding(vertical = 12.dp, horizontal = 24.dp)
                )
            }
        }
    }
}
