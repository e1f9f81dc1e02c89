/*
 * Draws a stateless bottom-sheet panel with a logo, a bold title, a tappable "don't check again"
 * row with a check icon, and a confirm button. The caller owns the checked flag. Tapping the row
 * only calls onRowClick, so the icon changes only when the caller recomposes with a new value.
 * Confirm taps are forwarded to onConfirmClick.
 */
package o

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo

@Composable
fun UpbitOrderSheet(
    checked: Boolean = false,
    onRowClick: () -> Unit = { },
    onConfirmClick: () -> Unit = {}
) {
    // This radius is applied only to the two top corners of the background shape, so the bottom
    // corners stay square.
    val radius = dimensionResource(id = R.dimen.bottom_sheet_corner_radius)
    Column(
        modifier = Modifier.background(
            color = colorResource(id = R.color.bg_content_elevated),
            shape = RoundedCornerShape(topStart = radius, topEnd = radius),
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(20.dp))
        // A null contentDescription marks the logo as decorative, so accessibility services skip
        // it. Both padding calls stack: 13dp on the left and 12dp above and below.
        Image(
            painter = painterResource(id = R.drawable.img_logo_upbit),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 13.dp)
                .padding(vertical = 12.dp),
        )
        Spacer(modifier = Modifier.height(10.dp))
        TypoText(
            text = stringResource(id = R.string.order_to_upbit),
            typo = AppTypo.Title5,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(horizontal = 13.dp),
            color = colorResource(id = R.color.g90)
        )

        Spacer(modifier = Modifier.height(16.dp))
        // Padding comes before clickable, so the 13dp side margins fall outside the tap target.
        // fillMaxWidth makes the whole 44dp-high row tappable, not just the icon and label.
        Row(
            modifier = Modifier
                .padding(horizontal = 13.dp)
                .height(44.dp)
                .fillMaxWidth()
                .clickable(onClick = onRowClick),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The checked flag picks both the drawable and the tint: true gives a filled check in
            // the brand colour, false gives an empty circle in g30.
            Icon(
                painter = painterResource(id = if (checked) R.drawable.ic24_l_check_circle_fill else R.drawable.ic24_l_circle),
                contentDescription = null,
                tint = colorResource(id = if (checked) R.color.brand else R.color.g30)
            )
            TypoText(
                text = "다시 확인하지 않기",
                typo = AppTypo.Body1,
                modifier = Modifier.padding(start = 8.dp),
                color = colorResource(id = R.color.g90)
            )
        }

        Spacer(modifier = Modifier.height(28.dp))
        ActionButton(
            moduleTxt = stringResource(id = R.string.go_upbit),
            backgroundColor = colorResource(id = R.color.btn_brand),
            onEventClick = remember(onConfirmClick) { { onConfirmClick() } }
        )
    }
}
