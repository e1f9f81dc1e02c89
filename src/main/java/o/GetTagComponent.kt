/*
 * Draws a small tag badge for an alarm tag type: a row on a neutral background with a 2dp corner
 * radius. REALTIME and DELAY tags begin with a small coloured dot, and every other type shows only
 * its text. The label is the delay minutes for DELAY and the type's own content for all other
 * types.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.domain.usecase.GetAlarmTags
import o.TypoText as AppText

@Composable
fun GetTagComponent(tagType: GetAlarmTags.TagType, delay_timer: Int = -1) {
    Row(
        modifier = Modifier
            .background(
                colorResource(id = R.color.badge_bg_neutral),
                RoundedCornerShape(2.dp)
            )
            .padding(
                horizontal = 4.dp,
                vertical = 1.dp
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        // Only these two types get the dot and the spacer, so the text in other tags starts at the
        // badge padding.
        when (tagType) {
            GetAlarmTags.TagType.REALTIME, GetAlarmTags.TagType.DELAY -> {

                // REALTIME uses the positive colour, and DELAY falls to brand.
                val dotColor = if (tagType == GetAlarmTags.TagType.REALTIME) {
                    R.color.positive
                } else {
                    R.color.brand
                }

                // The 8dp radius is more than half of the 4dp size, so the dot draws fully round.
                Box(
                    modifier = Modifier
                        .size(4.dp)
                        .background(
                            colorResource(id = dotColor),
                            RoundedCornerShape(8.dp)
                        )
                )

                // Keeps a 4dp gap between the dot and the label.
                Spacer(modifier = Modifier.width(4.dp))
            }
            else -> {}
        }

        // Every tag type shares the Caption style and g60 text colour.
        AppText(
            text =
            when (tagType) {
                // The minutes come from delay_timer, so delay_timer = 15 shows "15" before the
                // suffix. A caller that leaves out the argument gets the default -1 in the text.
                GetAlarmTags.TagType.DELAY -> {
                    "${delay_timer}분 지연"
                }
                else -> {
                    tagType.content
                }
            },
            style = AppTypo.Caption,
            color = colorResource(id = R.color.g60)
        )
    }
}
