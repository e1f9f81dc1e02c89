/*
 * Draws a left-aligned row of star icons, all in one tint: rating filled stars followed by 5 minus
 * rating empty ones, so ratings from 0 to 5 always total five stars.
 */
package o

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.torlavia.stockplus.designsystem.component.Rating.Size

@Composable
fun Rating(
    modifier: Modifier = Modifier,
    rating: Int = 0, // 0~5 값
    colorId: Int = ResIds.colors.defaultColor,
    size: Size = Size.Small
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        for (i in 0 until rating) {
            Icon(
                painter = painterResource(id = ResIds.starIcons.filled),
                contentDescription = null,
                tint = colorResource(id = colorId)
            )
        }

        // With rating 3 this draws two empty stars after three filled ones; a rating above 5
        // leaves this range empty, and a negative one draws no filled stars and more than five
        // empty ones.
        for (i in 0 until 5 - rating) {
            Icon(
                painter = painterResource(id = ResIds.starIcons.empty),
                contentDescription = null,
                tint = colorResource(id = colorId)
            )
        }
    }

}
