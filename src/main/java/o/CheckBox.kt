/*
 * Draws a one-line labeled checkbox row that keeps no state of its own, so the caller must feed
 * the reported value back in as checked.
 */
package o

import androidx.annotation.ColorRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.R

@Composable
fun CheckBox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    text: String = "",
    typo: AppTypo = AppTypo.Tab2,
    @ColorRes enabledColorRes: Int = R.color.gray_90,
    enabled: Boolean = true
) {
    Row(
        modifier = modifier
            .appClickable {
                // Reports the inverted value rather than toggling locally, and while disabled taps
                // are ignored so the callback never fires.
                if (enabled) onCheckedChange(!checked)
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(
                id = if (checked) R.drawable.ic_profile_checkbox_checked else R.drawable.ic_profile_checkbox
            ),
            contentDescription = null,
            tint = colorResource(id = if (checked && enabled) R.color.gray_100 else R.color.gray_50)
        )

        Spacer(modifier = Modifier.width(4.dp))

        Text(
            text = text,
            typo = typo,
            color = colorResource(id = if (enabled) enabledColorRes else R.color.gray_300),
            maxLines = 1
        )
    }
}
