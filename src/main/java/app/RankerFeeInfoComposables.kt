/*
 * Builds the body of a ranker-fee info panel as a composable lambda that runs inside a caller's
 * Column. The body is an intro paragraph, three bulleted items and a closing note in smaller,
 * muted text. The lambda needs a ColumnScope receiver, so its Spacers and inner Column stack
 * vertically there. Each bullet is drawn by the private RankerFeeInfoItem, and all wording comes
 * from string resources.
 */
package app

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import o.Text

object RankerFeeInfoComposables {


    /**
     * Held as a ColumnScope extension lambda, so callers can pass it around as a value. The 16,
     * 20, 20 and 28 dp spacers set the vertical gaps between the groups.
     */
    val content: @Composable ColumnScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))

        // 1-1
        Text(
            stringResource(id = R.string.league_return_rate_answer_1),
            typo = AppTypo.Body1,
            color = colorResource(id = R.color.g90),
            modifier = Modifier.padding(
                horizontal = 13.dp,
            ),
        )

        Spacer(modifier = Modifier.height(20.dp))

        // 2-1 ~ 2-3
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 13.dp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The bullets sit inside the Column's 13 dp horizontal padding, so they line up with
            // the paragraphs above and below.
            RankerFeeInfoItem(
                stringResource(R.string.league_return_rate_answer_2_1),
            )

            Spacer(modifier = Modifier.height(8.dp))

            RankerFeeInfoItem(
                stringResource(R.string.league_return_rate_answer_2_2),
            )

            Spacer(modifier = Modifier.height(8.dp))

            RankerFeeInfoItem(
                stringResource(R.string.league_return_rate_answer_2_3),
            )
        }

        Spacer(modifier = Modifier.height(20.dp))

        // 3-1
        Text(
            stringResource(id = R.string.league_return_rate_answer_3),
            typo = AppTypo.Body2,
            color = colorResource(id = R.color.g50),
            modifier = Modifier.padding(
                horizontal = 13.dp,
            ),
        )


        Spacer(modifier = Modifier.height(28.dp))
    }
}

/** One item of the fee list: a small round bullet before the text, as the bullet rows draw it. */
@Composable
private fun RankerFeeInfoItem(text: String) {
    // Top alignment keeps the dot beside the first line when the text wraps.
    Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
        // Padding comes before size, so the 8 dp top offset lies outside the 4 dp box and the
        // circle fills only that box.
        Spacer(
            Modifier
                .padding(top = 8.dp)
                .size(4.dp)
                .background(colorResource(id = R.color.bullet_dot), CircleShape)
        )
        Spacer(Modifier.width(10.dp))
        Text(text, typo = AppTypo.Body1, color = colorResource(id = R.color.g90))
    }
}
