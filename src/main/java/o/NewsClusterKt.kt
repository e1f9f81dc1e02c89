/*
 * Draws a tappable row with a news icon followed by a count. Both use the same tint resource, so
 * they read as one badge. The whole row, not just the icon, gets the caller's onClick through
 * appClickable.
 */
package o

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.R
import o.TypoText as AppText

@Composable
fun NewsCluster(count: Int, onClick: () -> Unit) {
    Row(
        modifier = Modifier.appClickable(onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // There is no content description, so accessibility treats the icon as decorative and the
        // count text carries the meaning.
        Icon(
            painter = painterResource(id = R.drawable.ic_news_cluster),
            contentDescription = null,
            tint = colorResource(id = R.color.news_cluster_tint)
        )
        // A 2dp gap separates the icon from the number. The count is shown as its plain decimal
        // string, so 0 renders as "0".
        Spacer(modifier = Modifier.width(2.dp))
        AppText(
            text = count.toString(),
            typo = AppTypo.Body3Short,
            color = colorResource(id = R.color.news_cluster_tint)
        )
    }
}
