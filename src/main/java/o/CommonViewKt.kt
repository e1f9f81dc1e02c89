/*
 * Provides shared Compose UI pieces: a centered network error view with a retry pill, Dp-to-sp and
 * Dp-to-px conversions using the composition's density, and a Modifier for clicks with no ripple.
 * Tapping the pill calls onRetry, which does nothing by default.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.R

@Composable
fun NetworkErrorView(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit = {}
) {
    // The caller's modifier comes first, so the background fills whatever size the caller gives.
    Column(
        modifier = modifier.background(colorResource(id = R.color.background)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TypoText(
            text = stringResource(id = R.string.network_error_message),
            typo = AppTypo.Body1,
            color = colorResource(id = R.color.text_primary),
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(16.dp))

        Row(
            modifier = Modifier
                .border(1.dp, colorResource(id = R.color.border), RoundedCornerShape(16.dp))
                .clip(RoundedCornerShape(16.dp))
                .clickable { onRetry() }
                .height(32.dp)
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_error),
                contentDescription = null,
                tint = colorResource(id = R.color.text_primary)
            )

            Spacer(modifier = Modifier.width(4.dp))

            TypoText(
                text = stringResource(id = R.string.retry),
                typo = AppTypo.Body2,
                color = colorResource(id = R.color.text_primary)
            )
        }
    }
}

// Converts a Dp value to sp or px using the density of the current composition.
val Dp.text: TextUnit
    @Composable get() = LocalDensity.current.run { this@text.toSp() }

val Dp.toPx: Float
    /**
     * The call with parentheses resolves to Density's Dp.toPx() function, not this property, so it
     * does not recurse.
     */
    @Composable get() = LocalDensity.current.run { this@toPx.toPx() }

@Composable
fun Modifier.clickableWithoutRipple(onClick: () -> Unit): Modifier =
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null
    ) { onClick() }
