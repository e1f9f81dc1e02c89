/*
 * Draws one row of a blocked-users list: a 40dp profile image, the display name on one line, and a
 * bordered button that hands the user's id and nickname to onUnblock, whose default does nothing.
 * The row keeps no state of its own.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo

@Composable
fun BlockUserItem(
    userId: Long,
    nickname: String,
    displayName: String,
    profileImageUrl: String,
    onUnblock:(Long, String) -> Unit = { id, nickname ->},
    ) {

    // The 60dp height minus 10dp of vertical padding on each side leaves 40dp, which is the
    // profile image's size.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .background(colorResource(R.color.bg_content))
            .padding(horizontal = 13.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        app.ProfileImage(Modifier.size(40.dp), profileImageUrl)

        // weight(1f) gives the name whatever width is left over, so long names end in an ellipsis
        // rather than pushing the button out.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp),
            text = displayName,
            style = AppTypo.Body1,
            color = colorResource(R.color.g90),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // clip comes before clickable so press feedback stays inside the rounded corners, and
        // clickable comes before padding so the padded area is tappable too.
        Text(
            text = "차단 해제",
            style = AppTypo.Body2,
            modifier = Modifier
                .border(1.dp, colorResource(R.color.line_normal), RoundedCornerShape(4.dp))
                .clip(RoundedCornerShape(4.dp))
                .height(32.dp)
                .clickable { onUnblock(userId, nickname) }
                .padding(horizontal = 12.dp)
                .wrapContentSize(Alignment.Center),
            color = colorResource(R.color.g90)
        )

    }
}
