/*
 * Draws one tag as a 24 dp high rounded chip in the app theme, showing the item's text on a single
 * ellipsized line. The selected flag switches the background and text colors and adds a
 * half-transparent selection icon after the text; every tap goes to onClick.
 */
package o

import common.AppTheme

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.R as DesignSystemR

@Composable
fun TagView(item: TagItem, onClick: () -> Unit) {
    AppTheme {
        val background =
            if (item.isSelected) colorResource(DesignSystemR.color.BG_FFE7E7FF) else colorResource(
                DesignSystemR.color.BG_EDF0FF
            )
        // Modifiers apply in order: clip comes before clickable so the press ripple stays inside
        // the 4 dp corners, and padding comes after clickable so the 8 dp horizontal margin is
        // still part of the touch area.
        Row(
            modifier = Modifier
                .background(background, RoundedCornerShape(4.dp))
                .clip(RoundedCornerShape(4.dp))
                .height(24.dp)
                .clickable(onClick = onClick)
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val textColor = colorResource(
                if (item.isSelected) DesignSystemR.color.RED_FF3D3D else DesignSystemR.color.BLUE_5b72cc
            )
            Text(
                text = item.text,
                style = AppTypo.Caption,
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            if (item.isSelected) {
                // The icon has no content description, so screen readers skip it and only the text
                // is announced.
                Icon(
                    modifier = Modifier
                        .alpha(0.5f)
                        .padding(start = 2.dp),
                    painter = painterResource(DesignSystemR.drawable.ic_tag_selected),
                    contentDescription = null,
                    tint = colorResource(DesignSystemR.color.RED_FF3D3D)
                )
            }
        }
    }
}
