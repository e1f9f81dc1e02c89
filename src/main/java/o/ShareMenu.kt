/*
 * Draws one share option as a tappable round icon tile with its title centred beneath, taking both
 * icon and title from the given ShareMenuType and passing that same value back to onClick on tap,
 * so a caller with several tiles can tell which was chosen.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.ui.news.ShareMenuType

/**
 * With the default onClick the tile is shown but a tap does nothing.
 */
@Composable
fun ShareMenu(
    shareMenuType: ShareMenuType,
    onClick: (ShareMenuType) -> Unit = {}
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Clipping before clickable keeps the press ripple inside the circle rather than the
        // square 60dp box.
        Box(
            modifier = Modifier
                .size(60.dp)
                .background(colorResource(R.color.g20), CircleShape)
                .clip(CircleShape)
                .clickable { onClick(shareMenuType) },
            contentAlignment = Alignment.Center
        ) {
            // A 32dp icon in the 60dp box leaves a 14dp margin per side; with no content
            // description, the title below is the only label.
            Icon(
                painter = painterResource(shareMenuType.iconRes),
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = colorResource(R.color.g90)
            )
        }
        // Uses the same g90 colour as the icon tint.
        Text(
            text = shareMenuType.title,
            modifier = Modifier.padding(top = 4.dp),
            color = colorResource(R.color.g90),
            style = AppTypo.Body2
        )
    }
}
