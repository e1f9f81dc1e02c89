/*
 * Draws a circular profile avatar as an outer Box with three layers: an empty box whose border is
 * a gradient ring, a thumbnail centered inside it, and an optional badge pinned to the bottom-end
 * corner. The size type supplies the ring size, ring width, thumbnail size and badge size. Later
 * children of the Box draw over earlier ones, so the thumbnail sits above the ring and the badge
 * sits above both.
 */
package app

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.designsystem.component.MembershipProfileSizeType

@Composable
fun MembershipProfileImageView(
    modifier: Modifier = Modifier,
    sizeType: MembershipProfileSizeType,
    imageUrl: String?,
    ringStartColor: Color? = null,
    ringEndColor: Color? = null,
    badgePainter: Painter? = null,
    badgeTint: Color = colorResource(id = R.color.neutral_white),
    description: String? = null
) {
    Box(modifier = modifier) {
        Box(
            modifier = Modifier
                .size(sizeType.ringSize.dp)
                .border(
                    width = sizeType.ringWidth.dp,
                    brush = Brush.linearGradient(
                        listOf(
                            ringStartColor ?: Color.Transparent,
                            ringEndColor ?: (ringStartColor ?: Color.Transparent)
                        )
                    ),
                    shape = CircleShape
                )
        )
        ProfileImage(
            modifier = Modifier
                .size(sizeType.thumbnailSize.dp)
                .align(Alignment.Center),
            imageUrl = imageUrl,
            contentDescription = description
        )
        // The badge is drawn only when a painter is given, so badgeTint has no effect on its own.
        if (badgePainter != null) {
            // The badge is shifted 2 dp to the right of the outer box's bottom-end corner, so it
            // can extend past the ring's bounds.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .offset(x = BadgeOffset.dp, y = 0.0f.dp)
                    .size(sizeType.badgeSize.dp)
            ) {
                // The tinted background shape comes first so that the badge painter drawn next
                // appears on top of it.
                Image(
                    painter = painterResource(id = R.drawable.bg_membership_badge),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(color = badgeTint)
                )
                Image(
                    painter = badgePainter,
                    contentDescription = null
                )
            }
        }
    }
}

private const val BadgeOffset = 2.0f
