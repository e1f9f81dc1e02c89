package o

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo

/** The news tab's key issue checks (FavoriteNewsIssueCheckSection). */
object NewsIssueCheck {

    /** One issue: the feed it opens, its title, its caption and an optional badge. */
    data class Item(
        val feedId: Long,
        val title: String,
        val caption: String,
        val badge: String? = null,
    )
}

/** An issue's badge: brand-coloured text in a rounded outline, or white on brand when [filled]. */
@Composable
fun IssueBadge(text: String, filled: Boolean = false) {
    val brand = colorResource(R.color.brand)
    val shape = RoundedCornerShape(4.dp)
    val modifier = if (filled) Modifier.background(brand, shape) else Modifier.border(1.dp, brand, shape)
    Box(modifier = modifier.padding(horizontal = 4.dp, vertical = 1.dp)) {
        TypoText(text = text, typo = AppTypo.Caption, color = if (filled) Color.White else brand)
    }
}

/** The full-width "more" row under the issue list. */
@Composable
fun MoreIssueCheckButton(text: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 14.dp),
        contentAlignment = Alignment.Center,
    ) {
        TypoText(text = text, typo = AppTypo.Body2, color = colorResource(R.color.g60))
    }
}
