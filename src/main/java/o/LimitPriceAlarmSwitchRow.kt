/*
 * Draws one 40 dp tall row with a fixed label and a switch. The row keeps no state, so the caller
 * owns the checked and enabled flags and reacts to both callbacks.
 */
package o

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo

@Composable
fun LimitPriceAlarmSwitchRow(
    checked: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    onCheckedChange: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier
            .height(40.dp)
            .padding(horizontal = 13.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Weight 1f makes the label fill whatever width the switch leaves, which places the switch
        // at the row's right edge.
        TypoText(
            text = "지정가 도달 팝업",
            style = AppTypo.Body1,
            color = colorResource(R.color.g90),
            modifier = Modifier.weight(1f)
        )
        // The row's onClick goes to the switch as its disabled-click handler, and the row itself
        // gets no click modifier.
        SwitchToggle(
            checked = checked,
            enabled = enabled,
            onDisabledClick = onClick,
            onCheckedChange = onCheckedChange
        )
    }
}
