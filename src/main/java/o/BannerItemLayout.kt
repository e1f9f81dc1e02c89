/*
 * Lays out one banner cell in a supplied ConstraintLayout scope: a 28dp tinted icon, a centred
 * title below it, and an optional brand-coloured dot and crown placed against the icon. Each call
 * clears the scope's helpers and rebuilds every reference and constraint. It then calls
 * onLayoutChanged when the helpers hash differs from the one read before clearing.
 */
package o

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo

class BannerItemLayout(
    private val scope: ConstraintLayoutScope,
    private val onLayoutChanged: () -> Unit,
    private val state: BannerItemState,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        with(scope) {
            // Read before reset, so the helpers rebuilt in this pass can be compared with those
            // from the previous pass.
            val previousHash = helpersHashCode
            reset()

            val (icon, title, dot, crown) = createRefs()

            Icon(
                painter = painterResource(id = state.item.icon),
                contentDescription = null,
                modifier = Modifier
                    .size(28.dp)
                    .constrainAs(icon) {
                        top.linkTo(parent.top, margin = 4.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                tint = colorResource(id = R.color.g90)
            )

            if (state.showDot) {
                Box(
                    modifier = Modifier
                        .constrainAs(dot) {
                            // Anchored to the icon rather than to the parent, so the dot follows
                            // the icon wherever it is centred.
                            start.linkTo(icon.end, margin = (-2).dp)
                            top.linkTo(icon.top, margin = 3.dp)
                        }
                        .size(5.dp)
                        .background(colorResource(id = R.color.brand), CircleShape)
                )
            }

            if (state.showCrown) {
                Image(
                    painter = painterResource(id = R.drawable.crown),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 18.dp)
                        .size(15.dp)
                        .constrainAs(crown) {
                            start.linkTo(icon.start)
                            top.linkTo(icon.top, margin = (-5).dp)
                        }
                )
            }

            Text(
                text = state.item.title,
                style = AppTypo.CaptionShort,
                modifier = Modifier
                    .padding(top = 6.dp)
                    .constrainAs(title) {
                        top.linkTo(icon.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                color = colorResource(id = R.color.g60),
                textAlign = TextAlign.Center
            )

            // An unchanged hash means the helpers are identical, so no callback fires.
            if (helpersHashCode != previousHash) {
                onLayoutChanged()
            }
        }
    }
}
