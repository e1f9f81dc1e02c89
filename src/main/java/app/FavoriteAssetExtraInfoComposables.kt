/*
 * Holds one reusable Compose block that draws a rounded card in the elevated colour with a
 * market-info flag image, with spacing above and below. The block has a ColumnScope receiver, so
 * it can only be invoked inside a Column. There it stacks 16 dp of space, the 86 dp card and 28 dp
 * of space, 130 dp in total.
 */
package app

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R

object FavoriteAssetExtraInfoComposables {

    /**
     * Padding comes before background, so the coloured card is inset 13 dp from each side of the
     * column instead of filling its width.
     */
    val flagInfoContent: @Composable ColumnScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
        Box(
            modifier = Modifier
                .padding(horizontal = 13.dp, vertical = 0.dp)
                .fillMaxWidth()
                .height(86.dp)
                .background(
                    color = colorResource(id = R.color.g10_elevated),
                    shape = RoundedCornerShape(8.dp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The image is centred in the card; ContentScale.Inside shrinks it if it is too large
            // but never enlarges it, and the null description keeps screen readers from announcing
            // it.
            Image(
                painter = painterResource(id = R.drawable.img_flag_code_market_info),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = 0.dp, vertical = 13.dp)
                    .align(Alignment.Center),
                contentScale = ContentScale.Inside
            )
        }
        Spacer(modifier = Modifier.height(28.dp))
    }
}
