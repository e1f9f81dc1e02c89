package o

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R

/**
 * Design-system on/off switch: a 44×24 dp track in the app's toggle colours with a 20 dp thumb at
 * the end that matches [checked]. A null [onCheckedChange] or [enabled] false makes it read-only;
 * a disabled switch is drawn at half opacity.
 */
@Composable
fun AppSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    val toggle = if (onCheckedChange != null) {
        Modifier.toggleable(
            value = checked,
            enabled = enabled,
            role = Role.Switch,
            onValueChange = onCheckedChange,
        )
    } else {
        Modifier
    }
    val track = colorResource(
        if (checked) R.color.switch_toggle_checked_track else R.color.switch_toggle_unchecked_track
    )
    Box(
        modifier = modifier
            .then(toggle)
            .alpha(if (enabled) 1f else 0.5f)
            .size(width = 44.dp, height = 24.dp)
            .background(track, RoundedCornerShape(12.dp))
            .padding(2.dp),
        contentAlignment = if (checked) Alignment.CenterEnd else Alignment.CenterStart,
    ) {
        Box(
            modifier = Modifier
                .size(20.dp)
                .background(colorResource(R.color.switch_toggle_thumb), CircleShape)
        )
    }
}

/** [AppSwitch] under the name the alarm-mode dialogs call it by. */
@Composable
fun Switch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, enabled: Boolean = true) =
    AppSwitch(checked, onCheckedChange, enabled = enabled)
