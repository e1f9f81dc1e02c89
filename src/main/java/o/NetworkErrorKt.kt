/*
 * Compose screen for a network failure: a centered message above a pill-shaped retry button. The
 * caller's modifier sizes and places the column. The caller's onClick is the only action. The
 * screen holds no state, so retrying and hiding the screen are left to the caller.
 */
package o

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.R

@Composable
fun NetworkErrorScreen(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {

    // Both axes are centered, so the message and the button sit in the middle of whatever space
    // the modifier gives.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TextComposables(
            text = stringResource(id = R.string.network_error_message),
            typo = AppTypo.Body1,
            color = colorResource(id = R.color.text_primary),
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(16.dp))

        val shape = RoundedCornerShape(16.dp)
        // Clip comes after the border and before clickable, so the press ripple stays inside the
        // rounded shape. Padding comes after clickable, so the whole 32dp pill takes touches, not
        // only its inner content.
        Row(
            modifier = Modifier
                .height(32.dp)
                .border(BorderStroke(1.dp, colorResource(id = R.color.border)), shape = shape)
                .clip(shape)
                .clickable(onClick = onClick)
                .padding(horizontal = 12.dp, vertical = 0.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The content description is null because the retry text beside the icon already
            // labels the button.
            Icon(
                painter = painterResource(id = R.drawable.ic_refresh),
                contentDescription = null,
                tint = colorResource(
                    id = R.color.text_primary,
                ),
            )
            Spacer(modifier = Modifier.width(12.dp))
            TextComposables(
                text = stringResource(id = R.string.network_error_retry),
                typo = AppTypo.Body2,
                color = colorResource(id = R.color.text_primary),
            )
        }
    }
}
