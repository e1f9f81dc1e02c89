package o

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo

/* The alarm add button Card */
@Composable
fun AlarmAddCard(
    /* Method to call when the alarm button is clicked */
    onClick: () -> Unit
) {
    // Side padding of 13dp and a 12dp bottom gap separate the card from the screen edges and from
    // whatever follows below it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start=13.dp, top=0.dp, end=13.dp, bottom=12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The rounded shape used for the border and the clip
        val cardShape = RoundedCornerShape(8.dp)
        // Border is drawn before clip, so the 1dp outline follows the 8dp rounded shape; the
        // background is still painted square beneath it, and only the ripple from clickable is
        // clipped to the corners.
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .border(
                    1.dp,   // border width
                    colorResource(R.color.line_normal), cardShape
                )
                .background(
                    colorResource(R.color.bg_content)  // background color from resource
                )
                .clip(cardShape)   // clip the corner
                .clickable(
                    onClick = onClick,  // Call the lambda when the button is clicked
                    enabled = true,
                    onClickLabel = null,
                    role = null
                )
        ) {
            /* Rendering the `plus` icon */
            Icon(
                painter = painterResource(id = R.drawable.ic16_m_plus),
                contentDescription = null    // empty content description
            )
            // Keeps a 4dp gap between the icon and the label, so the two stay centred as one group
            // inside the row.
            Spacer( modifier = Modifier.width(4.dp) )
            // The label is fixed in the code rather than taken from a string resource, so it is
            // not localised.
            Text(
                text = "종목 추가",  // The fixed text next to the `plus` icon
                style = AppTypo.Body2,
                color = colorResource(R.color.g90),
            )
        }
    }
}
