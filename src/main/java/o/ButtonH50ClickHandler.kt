/*
 * Builds fixed 50dp-tall Compose buttons and a row that pairs two of them side by side. The pair
 * splits the row width equally between its two buttons, can put a thin divider between them, and
 * lets only the second button be disabled. Each single button stacks an outer background, a layer
 * that fades when disabled, and the caller's color with centered text. Taps go to the normal
 * handler or the disabled-click handler.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.designsystem.typo.AppTypo

@Composable
fun ButtonH50CommonGroup(
    firstText: String,
    secondText: String,
    firstColor: Color = colorResource(id = ButtonColors.Primary),
    secondColor: Color = colorResource(id = ButtonColors.Secondary),
    showDivider: Boolean = false,
    secondEnabled: Boolean = true,
    firstOnClick: () -> Unit,
    secondOnClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Equal weights give each button half of the width left after the divider, so a 361dp row
        // with the divider gives each button 180dp.
        Box(modifier = Modifier.weight(1f)) {
            ButtonH50Common(
                text = firstText,
                backgroundColor = firstColor,
                onClick = firstOnClick,
            )
        }

        // The divider sits between the two weighted boxes, so turning it on narrows each button by
        // half a dp.
        if (showDivider) {
            Divider(
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight(),
                color = colorResource(id = ButtonColors.Divider)
            )
        }

        // Only this button receives the enabled flag, so the first button in the pair is always
        // enabled.
        Box(modifier = Modifier.weight(1f)) {
            ButtonH50Common(
                text = secondText,
                backgroundColor = secondColor,
                enabled = secondEnabled,
                onClick = secondOnClick,
            )
        }
    }
}

@Composable
fun ButtonH50Common(
    modifier: Modifier = Modifier,
    text: String,
    backgroundColor: Color,
    textColor: Color = colorResource(id = ButtonColors.Text),
    enabled: Boolean = true,
    onDisabledClick: (() -> Unit)? = null,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .height(50.dp)
            .fillMaxWidth()
            // A disabled button stays clickable when it has a handler for disabled clicks.
            .background(colorResource(id = ButtonColors.Background)).clickable(
                enabled = enabled || onDisabledClick != null
            ) {
                // The branch reads enabled at tap time, so a tap on a disabled button never
                // reaches onClick.
                if (enabled) {
                    onClick()
                } else {
                    onDisabledClick?.invoke()
                }
            }
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .alpha(if (enabled) 1.0F else 0.3f)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(backgroundColor)
            ) {
                TypoText(
                    text = text,
                    type = AppTypo.Body1,
                    modifier = Modifier.align(Alignment.Center),
                    color = textColor
                )
            }
        }
    }
}
