package realtime

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.torlavia.stockplus.designsystem.typo.AppTypo

@Composable
private fun Root(
    title: String,
    description: String?,
    @DrawableRes iconRes: Int?,
) {
    // Only the top corners are rounded because the sheet sits against the bottom edge.
    val cornerRadius = dimensionResource(R.dimen.bottom_sheet_corner_radius)
    // Background comes before padding in the chain, so the colored shape also fills the padded
    // area.
    Column(
        modifier = Modifier
            .background(
                color = colorResource(R.color.bottom_sheet_background),
                shape = RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius),
            )
            .padding(horizontal = 13.dp)
            .padding(top = 50.dp, bottom = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This image is decorative, so a null contentDescription keeps screen readers from
        // announcing it.
        Image(
            painter = painterResource(R.drawable.img_ceremony),
            contentDescription = null,
            modifier = Modifier.size(72.dp),
        )

        Spacer(modifier = Modifier.height(20.dp))

        Text(
            text = title,
            style = AppTypo.Title4,
            color = colorResource(R.color.text_title),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )

        // A null description drops both the text and its 8dp spacer, leaving no gap under the
        // title.
        if (description != null) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = description,
                style = AppTypo.Body1,
                color = colorResource(R.color.text_description),
                textAlign = TextAlign.Center,
            )
        }

        // The icon's 24dp spacer appears only with the icon, and with no size set the icon draws
        // at its intrinsic size.
        if (iconRes != null) {
            Spacer(modifier = Modifier.height(24.dp))

            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
            )
        }
    }
}
