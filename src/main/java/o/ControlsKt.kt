/*
 * Draws a tappable checkbox icon whose drawable and tint follow the checked flag. It holds no
 * state of its own and only reports the toggled value.
 */
package o

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.torlavia.stockplus.R

@Composable
public fun ControlCheck(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    checked: Boolean = false,
    onCheckedChange: (Boolean) -> Unit = {},
) {
    // The click passes the inverse of checked, so the icon changes only when the caller feeds the
    // new value back in.
    val checkModifier = modifier
        .clickableControl(onClick = { onCheckedChange(!checked) }, enabled = enabled)

    Icon(
        painter = painterResource(
            id = when (checked) {
                true -> R.drawable.ic_checked
                else -> R.drawable.ic_unchecked
            }
        ),
        contentDescription = null,
        modifier = checkModifier,
        tint = colorResource(id = when (checked) {
            true -> R.color.checked
            else -> R.color.unchecked
        }).copy(alpha = when (enabled) {
            true -> 1f
            else -> 0.3f
        })
    )
}
