/*
 * Draws one full-width, tappable row for a premium service: a title, an optional free badge beside
 * it, a description underneath and a trailing arrow icon. Tapping anywhere on the row passes the
 * same item back to onClick, and the default onClick does nothing. Text here takes its style
 * through the typo parameter with AppTypo values, and colours come from colour resources. The
 * layout nests a Row inside a Box so the click and background cover the whole width. A weighted
 * Column holds the texts so the arrow keeps its place.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo

@Composable
fun PremiumServiceItem(
    item: PremiumVM,
    onClick: (PremiumVM) -> Unit = {},
) {
    // The click and background are on the outer Box while the 13dp padding is on the inner Row. So
    // the padded margin is part of the tap target and is filled with the content background.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.bg_content))
                .clickable(
                    onClick = { onClick(item) },
                ),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(13.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // weight(1f) gives the text column all the width left after the arrow icon and its
            // 12dp gap. A long title or description therefore cannot push the arrow out of the
            // row.
            Column(
                modifier =
                    Modifier
                        .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // weight(1f, fill = false) lets the title shrink to the remaining space
                    // without stretching to fill it. The badge then sits right after the title
                    // text instead of at the far end of the row.
                    Text(
                        modifier =
                            Modifier
                                .weight(1f, fill = false)
                                .wrapContentWidth(align = Alignment.Start),
                        text = item.title,
                        color = colorResource(R.color.g90),
                        typo = AppTypo.Body1,
                    )
                    // The badge appears only when item.isFree is true. Otherwise the title row
                    // holds just the title.
                    if (item.isFree) {
                        // Modifier order matters here. The outer start padding is a gap outside
                        // the background. RoundedCornerShape(50) uses percent corners, which gives
                        // a pill shape. The inner padding spaces the label inside the coloured
                        // background.
                        Text(
                            modifier =
                                Modifier
                                    .padding(start = 4.dp)
                                    .background(
                                        color = colorResource(R.color.badge_bg_neutral),
                                        shape = RoundedCornerShape(50),
                                    ).padding(horizontal = 6.dp, vertical = 1.dp),
                            text = "무료",
                            color = colorResource(R.color.g60),
                            typo = AppTypo.Caption,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
                Text(
                    modifier =
                        Modifier
                            .padding(top = 4.dp),
                    text = item.desc,
                    color = colorResource(R.color.g50),
                    typo = AppTypo.Body3,
                )
            }
            // The null content description marks the arrow as decorative, so accessibility
            // services skip it.
            Icon(
                modifier =
                    Modifier
                        .padding(start = 12.dp),
                painter = painterResource(id = R.drawable.ic16_m_arrow_right),
                contentDescription = null,
                tint = colorResource(R.color.g40),
            )
        }
    }
}
