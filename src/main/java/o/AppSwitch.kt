package o

import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.torlavia.stockplus.R

/** Design-system on/off switch: the material switch in the app's toggle colours. */
@Composable
fun AppSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = SwitchDefaults.colors(
            checkedThumbColor = colorResource(R.color.switch_toggle_thumb),
            checkedTrackColor = colorResource(R.color.switch_toggle_checked_track),
            checkedTrackAlpha = 1f,
            uncheckedThumbColor = colorResource(R.color.switch_toggle_thumb),
            uncheckedTrackColor = colorResource(R.color.switch_toggle_unchecked_track),
            uncheckedTrackAlpha = 1f,
        ),
    )
}
