/*
 * Draws a one-row segmented chip selector 32dp tall, where each string in items becomes a
 * clickable column framed by 1dp top and bottom lines and separated from its neighbours by 1dp
 * vertical dividers. selectedIndex decides which lines, dividers and label get the highlight color
 * and bold weight. A tap only reports the tapped index through onSelect, so the caller keeps the
 * selection state and must pass the new index back in. When enabled is false, disabled colors are
 * used and clicks are turned off. type picks equal-width chips or chips sized to their text.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.torlavia.stockplus.designsystem.component.toggle.ChipToggle
import com.torlavia.stockplus.designsystem.typo.AppTypo

@Composable
fun ChipToggleGroup(
    modifier: Modifier = Modifier,
    items: List<String> = listOf(),
    selectedIndex: Int = 0,
    onSelect: (Int) -> Unit = {},
    enabled: Boolean = true,
    type: ChipToggle.Type = ChipToggle.Type.DEFAULT
) {
    val dividerColor =
        colorResource(if (enabled) ChipToggleColors.enabledDivider else ChipToggleColors.disabledDivider)
    val selectedDividerColor = colorResource(
        if (enabled) ChipToggleColors.enabledSelectedDivider else ChipToggleColors.disabledSelectedDivider
    )
    val textColor =
        colorResource(if (enabled) ChipToggleColors.enabledText else ChipToggleColors.disabledText)
    val selectedTextColor =
        colorResource(if (enabled) ChipToggleColors.enabledSelectedText else ChipToggleColors.disabledSelectedDivider)

    Row(
        modifier = modifier.height(32.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Leading divider on the left edge, highlighted only when the first chip is selected. Each
        // chip draws its own right-hand divider, so n items give n+1 dividers, and an empty list
        // draws just this one.
        Divider(
            modifier = Modifier
                .width(1.dp)
                .fillMaxHeight(),
            color = if (selectedIndex == 0) selectedDividerColor
            else dividerColor
        )

        items.forEachIndexed { index, item ->
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .then(
                        when (type) {
                            // DEFAULT gives every chip an equal share of the row width left over
                            // after the 1dp dividers.
                            ChipToggle.Type.DEFAULT -> Modifier.weight(1f)
                            // BLOCK sizes the chip to its label's widest intrinsic width, at least
                            // 50dp, so a long label widens its chip instead of being squeezed.
                            ChipToggle.Type.BLOCK -> Modifier
                                .width(IntrinsicSize.Max)
                                .defaultMinSize(minWidth = 50.dp)
                        },
                    )
                    .clickable(enabled = enabled) { onSelect(index) },
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // Top border of the chip, highlighted only for the selected chip; the bottom
                // border below mirrors it.
                Box(
                    modifier = Modifier
                        .height(1.dp)
                        .fillMaxWidth()
                        .background(
                            if (selectedIndex == index) selectedDividerColor
                            else dividerColor,
                        )
                )

                // weight(1f) gives the label the height left between the two 1dp borders, which is
                // 30dp of the 32dp row, and wrapContentHeight centers it vertically there. The
                // text stays on one line and is clipped rather than ellipsized.
                TypoText(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 12.dp)
                        .wrapContentHeight(align = Alignment.CenterVertically),
                    text = item,
                    color = if (index == selectedIndex) selectedTextColor else textColor,
                    typo = AppTypo.Body2,
                    fontWeight = if (index == selectedIndex) FontWeight.Bold else null,
                    overflow = TextOverflow.Clip,
                    maxLines = 1,
                )

                Box(
                    modifier = Modifier
                        .height(1.dp)
                        .fillMaxWidth()
                        .background(
                            if (selectedIndex == index) selectedDividerColor
                            else dividerColor,
                        )
                )
            }

            // The divider on either side of the selected chip is highlighted
            Divider(
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight(),
                color = if (selectedIndex == index || (selectedIndex == index + 1)) {
                    // The right divider of chip index lights when that chip or the next one is
                    // selected. For example, with selectedIndex 2, the dividers after chips 1 and
                    // 2 both light, framing chip 2.
                    selectedDividerColor
                } else {
                    dividerColor
                }
            )
        }
    }
}
