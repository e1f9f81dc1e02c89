/*
 * Compose building blocks for a news list: a header row, two dividers and a footer button. The
 * header adds its caption, help icon and trailing arrow only when the matching argument is given.
 * The footer row is always clickable.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import realtime.Text
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo

@Composable
fun FavoriteNewsSectionTitle(
    title: String,
    subtitle: String? = null,
    onClick: (() -> Unit)? = null,
    onHelpClick: (() -> Unit)? = null
) {
    // The row is clickable only when onClick is non-null, so a header without a callback gets no
    // click handling. Its height is fixed at 50dp.
    Row(
        modifier = Modifier
            .height(50.dp)
            .clickable(enabled = onClick != null) { onClick?.invoke() }
            .padding(horizontal = 13.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A weight of 1f with fill makes the title take all leftover width. This pushes the
        // caption, help icon and arrow to the end of the row.
        Text(
            text = title,
            modifier = Modifier.weight(1f, fill = true),
            style = AppTypo.Title5,
            fontWeight = FontWeight.Bold,
            color = colorResource(R.color.g90)
        )
        // A null or empty subtitle skips the spacer, the caption and the help icon together. So
        // the help icon never shows without a caption, even when onHelpClick is set.
        if (!subtitle.isNullOrEmpty()) {
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = subtitle,
                style = AppTypo.Caption,
                color = colorResource(R.color.g50)
            )
            if (onHelpClick != null) {
                Spacer(modifier = Modifier.width(4.dp))
                Icon(
                    modifier = Modifier.customClickable(onClick = onHelpClick),
                    painter = painterResource(id = R.drawable.ic16_m_help),
                    contentDescription = null,
                    tint = colorResource(R.color.g50)
                )
            }
        }
        // The arrow shows under the same condition that enables the row's click.
        if (onClick != null) {
            Icon(
                painter = painterResource(id = R.drawable.ic24_l_arrow_right),
                contentDescription = null,
                tint = colorResource(R.color.g40)
            )
        }
    }
}

/**
 * This divider and the one below differ only in their color resource.
 */
@Composable
fun FavoriteNewsSectionTitleDivider() {
    Divider(
        color = colorResource(R.color.line_normal)
    )
}

@Composable
fun FavoriteNewsItemDivider() {
    Divider(
        color = colorResource(R.color.line_light)
    )
}

@Composable
fun FavoriteNewsFooter(
    text: String,
    onClick: () -> Unit
) {
    // Unlike the header, this row fills the full width and centers its text and arrow.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .background(colorResource(R.color.btn_g10))
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            style = AppTypo.Body2,
            color = colorResource(R.color.g60)
        )
        Spacer(modifier = Modifier.width(4.dp))
        Icon(
            painter = painterResource(id = R.drawable.ic16_m_arrow_right),
            contentDescription = null,
            tint = colorResource(R.color.g60)
        )
    }
}
