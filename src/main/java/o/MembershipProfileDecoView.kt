/*
 * Renders a capsule label with a left-to-right gradient fill and, when showIcon is true, a round
 * badge image over its right end. A Box stacks the two, with the text pinned to the start and the
 * image to the end, so the Box takes the size of whichever child is larger.
 */
package o

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.R
import o.TypoText as AppText

/**
 * The caller's modifier is applied to the text, not to the enclosing Box.
 */
@Composable
fun MembershipProfileDecoView(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color,
    gradientStart: Color,
    gradientEnd: Color,
    showIcon: Boolean = false
) {
    Box {
        // Modifier order matters here: the first padding sits outside the gradient and the second
        // sits inside it. RoundedCornerShape(50) means a 50 percent corner radius, which gives
        // half-circle ends on the 20.dp height.
        AppText(
            text = text,
            style = AppTypo.Tiny,
            modifier = modifier
                .align(Alignment.CenterStart)
                // Leaves room for the icon drawn over the end of the label
                .padding(end = if (showIcon) 16.dp else 0.dp)
                .height(20.dp)
                .background(
                    brush = Brush.horizontalGradient(listOf(gradientStart, gradientEnd)),
                    shape = RoundedCornerShape(50)
                )
                .padding(start = 6.dp, end = if (showIcon) 10.dp else 6.dp)
                .wrapContentSize(),
            color = textColor
        )
        if (showIcon) {
            // With the icon, the pill ends 16.dp before the Box's end, so the 24.dp image covers
            // the pill's last 8.dp. The 10.dp inner end padding keeps the text 2.dp clear of the
            // image. The Box is 24.dp tall, so the 20.dp pill is centred vertically within it.
            Image(
                painter = painterResource(id = R.drawable.ic_membership_deco),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .size(24.dp)
                    .background(
                        color = colorResource(id = R.color.membership_deco_icon_background),
                        shape = CircleShape
                    )
            )
        }
    }
}
