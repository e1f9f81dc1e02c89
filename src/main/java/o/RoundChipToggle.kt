/*
 * Draws a pill-shaped row of fixed-width text chips and reports taps by index. The chip at
 * selectedIndex gets the selected colors and bold text. The component keeps no selection of its
 * own, so the highlight moves only when the caller passes the index from onSelect back in.
 */
package o

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.R

/**
 * A selectedIndex outside 0 until items.size matches no chip, so every chip draws unselected.
 */
@Composable
fun RoundChipToggle(
    items: List<String>,
    selectedIndex: Int = 0,
    onSelect: (Int) -> Unit
) {
    // The 32dp height minus 4dp padding on each side leaves 24dp for the chips. The width grows by
    // 72dp per chip plus 8dp padding, so three items give 224dp.
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .height(32.dp)
            .background(colorResource(id = R.color.chip_toggle_background), shape = RoundedCornerShape(50))
            .padding(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        items.forEachIndexed { index, item ->
            val isSelected = index == selectedIndex
            // Unselected chips reuse the row's background color, so only the selected chip appears
            // as a separate pill.
            val bgColor = if (isSelected) colorResource(id = R.color.chip_toggle_selected_background) else colorResource(id = R.color.chip_toggle_background)
            val textColor = if (isSelected) colorResource(id = R.color.chip_toggle_selected_text) else colorResource(id = R.color.chip_toggle_text)
            // Each chip's interaction source is remembered across recompositions at its position
            // in the loop.
            val interactionSource = remember { MutableInteractionSource() }
            // 선택된 칩은 리플을 표시하지 않는다.
            val indication = if (isSelected) null else LocalIndication.current
            // The clip keeps the click ripple inside the rounded shape.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(72.dp)
                    .background(bgColor, RoundedCornerShape(50))
                    .clip(RoundedCornerShape(50))
                    .clickable(
                        interactionSource = interactionSource,
                        indication = indication,
                        onClick = { onSelect(index) }
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = item,
                    style = AppTypo.Body2,
                    color = textColor,
                    fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
                )
            }
        }
    }
}
