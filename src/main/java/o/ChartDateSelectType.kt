/*
 * Shows an alert sheet that compares the points an action needs with the points the user can
 * spend, and lets the user go ahead only when the balance covers the cost. Both counts arrive as
 * plain Ints and feed the same comparison three times: it decides whether a tappable info row
 * appears, which description is shown, and whether the confirm button exists. The composable holds
 * no state of its own, so the caller must recompose it with new values for the sheet to change.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo

/**
 * Exactly one of the two callbacks is reachable in any composition. onAddClick is wired only to
 * the button shown when neededPoint <= usablePoint, and onPointInfoClick only to the row shown
 * when neededPoint > usablePoint.
 */
@Composable
internal fun PointAlarmSheet(
    neededPoint: Int,
    usablePoint: Int,
    onAddClick: () -> Unit,
    onPointInfoClick: () -> Unit,
) {
    // The trailing lambda is the sheet body. The inner Column gives the texts and the point panel
    // 13dp side padding, while the closing spacer and the button sit outside it.
    AlertSheet(
        title =  stringResource(id = R.string.alert),
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 13.dp)
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            TypoText(
                text = stringResource(id = R.string.sold_out_alarm),
                style = AppTypo.Body1,
                color = colorResource(id = R.color.g90),
            )
            Spacer(modifier = Modifier.height(12.dp))
            // This rounded panel lists needed and usable points on two rows. The needed row uses
            // the brand color so it stands apart from the neutral usable row.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = colorResource(id = R.color.g10_elevated),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(horizontal = 16.dp, vertical = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    TypoText(
                        text = stringResource(id = R.string.needed_point),
                        style = AppTypo.Body2,
                        color = colorResource(id = R.color.brand),
                    )
                    // The weighted spacer takes all leftover width, which pushes each value to the
                    // right edge so the label and the number sit at opposite ends. The number text
                    // is the formatNumber result with "P" appended.
                    Spacer(modifier = Modifier.weight(1f))
                    TypoText(
                        text = "${formatNumber(neededPoint, 0)}P",
                        style = AppTypo.Body2,
                        color = colorResource(id = R.color.brand),
                        fontWeight = FontWeight.Bold,
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    TypoText(
                        text = stringResource(id = R.string.usable_point),
                        style = AppTypo.Body2,
                        color = colorResource(id = R.color.g90),
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    TypoText(
                        text = "${formatNumber(usablePoint, 0)}P",
                        style = AppTypo.Body2,
                        color = colorResource(id = R.color.g90),
                        fontWeight = FontWeight.Bold,
                    )
                }
            }

            // This is the shortfall case. For example, with needed 300 and usable 200, a
            // full-width 44dp row appears that calls onPointInfoClick when tapped. With equal
            // values such as 200 and 200, the row is left out.
            if (neededPoint > usablePoint) {
                Spacer(modifier = Modifier.height(12.dp))
                Row(
                    modifier = Modifier
                        .height(44.dp)
                        .fillMaxWidth()
                        .background(
                            color = colorResource(id = R.color.g10_elevated),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .clickable(onClick = onPointInfoClick),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TypoText(
                        text = stringResource(id = R.string.point_add_info),
                        style = AppTypo.Body2,
                        color = colorResource(id = R.color.g60),
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Icon(
                        painter = painterResource(id = R.drawable.ic16_m_arrow_right),
                        contentDescription = null,
                        tint = colorResource(id = R.color.g60),
                    )
                }
            }

            Spacer(modifier = Modifier.height(12.dp))
            // This uses the same comparison as the button below. The first description takes
            // neededPoint as its format argument, and the second takes no argument.
            if (neededPoint <= usablePoint) {
                TypoText(
                    text = stringResource(id = R.string.add_alarm_desc1, neededPoint),
                    style = AppTypo.Body3,
                    color = colorResource(id = R.color.g50)
                )
            } else {
                TypoText(
                    text = stringResource(id = R.string.add_alarm_desc2),
                    style = AppTypo.Body3,
                    color = colorResource(id = R.color.g50)
                )
            }
        }
        Spacer(modifier = Modifier.height(28.dp))
        // When points fall short, the button is left out entirely rather than disabled. The sheet
        // then offers no way to trigger onAddClick.
        if (neededPoint <= usablePoint) {
            PrimaryButton(
                text = stringResource(id = R.string.do_add),
                color = colorResource(id = R.color.btn_brand),
                onClick = onAddClick
            )
        }
    }
}
