/*
 * Draws a clickable tile, 100dp high with an 8dp rounded background, that stacks a remote icon
 * above a title, both centered. The caller's modifier is extended rather than replaced. Screen
 * readers hear only the given description.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.R
import o.TypoText as AppText
import app.RemoteImage

object InfoRow {
    @JvmStatic
    @Composable
    fun Item(title: String, iconUrl: String, description: String, modifier: Modifier, onClick: () -> Unit) {
        // Height, background and click handling are appended after the caller's modifier.
        Column(
            modifier = modifier
                .height(100.dp)
                .background(colorResource(R.color.item_background), RoundedCornerShape(8.dp))
                .clickableArea { onClick() }
                // The whole item is announced as one description instead of its children
                .clearAndSetSemantics { contentDescription = description },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The icon needs no description of its own because the column's semantics replace it.
            RemoteImage(iconUrl, null, Modifier.size(44.dp))
            // The title is not read out separately, so description should carry anything a
            // screen-reader user needs.
            AppText(text = title, typo = AppTypo.Body3Short, color = colorResource(R.color.item_text))
        }
    }
}
