/*
 * Draws a tab strip 42dp tall from a list of titles. The selected tab gets a 1dp indicator under
 * it, an optional divider runs along the bottom, and each tab can show a small dot badge. A click
 * goes to one of two callbacks, depending on whether the clicked tab is already selected, so
 * callers can handle a tap on the current tab differently. With no titles, it draws only a
 * background bar of the same height, so the layout around it keeps its size.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.R

@Composable
fun SubTabLayout(
    modifier: Modifier = Modifier,
    selectedIndex: Int,
    tabs: List<String>,
    badges: List<Boolean> = emptyList(),
    showDivider: Boolean = true,
    onTabClick: Function1<in Int, Unit> = {},
    onSelectedTabClick: Function1<in Int, Unit> = {},
    backgroundColor: Color = colorResource(id = R.color.tab_background),
    selectedColor: Color = colorResource(id = R.color.tab_selected),
    unselectedColor: Color = colorResource(id = R.color.tab_unselected),
    dividerColor: Color = colorResource(id = R.color.tab_divider),
) {
    // The early return also keeps the indicator from indexing tab positions that don't exist when
    // the list is empty.
    if (tabs.isEmpty()) {
        Box(
            modifier = modifier
                .height(42.dp)
                .background(backgroundColor)
        )
        return
    }

    TabRow(
        selectedTabIndex = selectedIndex,
        modifier = modifier.height(42.dp),
        backgroundColor = backgroundColor,
        contentColor = selectedColor,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                modifier = with(TabRowDefaults) {
                    // This requires selectedIndex to be in the range 0 until tabs.size, because
                    // the positions list has one entry per tab.
                    Modifier.tabIndicatorOffset(tabPositions[selectedIndex])
                }
                    .height(1.dp)
            )
        },
        divider = {
            if (showDivider) {
                // When showDivider is false, the divider slot is left empty and no line is drawn.
                Divider(color = dividerColor)
            }
        },
    ) {
        tabs.forEachIndexed { index, title ->
            val isSelected = index == selectedIndex
            // The badges list may be shorter than tabs, and any missing entry counts as no badge.
            // For example, badges [true] with three tabs puts a dot only on tab 0.
            val showBadge = badges.getOrNull(index) == true
            // A selected tab sends its index to onSelectedTabClick. Any other tab sends its index
            // to onTabClick.
            Tab(
                selected = isSelected,
                onClick = {
                    if (isSelected) onSelectedTabClick(index) else onTabClick(index)
                },
                selectedContentColor = selectedColor,
                unselectedContentColor = unselectedColor,
                content = {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // 배지가 있을 때 텍스트 앞에 간격 추가
                        if (showBadge) {
                            // The badge adds 3dp of spacing plus a 4dp dot after the title, 7dp in
                            // total. This 7dp leading gap balances it so the title stays centered.
                            Spacer(modifier = Modifier.size(7.dp))

                        }
                        // Null keeps the weight from AppTypo.Tab2, so only the selected tab is
                        // forced to bold.
                        TypoText(
                            text = title, style = AppTypo.Tab2,
                            fontWeight = if (isSelected) FontWeight.Bold else null
                        )
                        if (showBadge) {
                            Spacer(modifier = Modifier.size(3.dp))
                            Box(
                                modifier = Modifier
                                    .size(4.dp) // 작은 점
                                    .background(colorResource(R.color.tab_badge), CircleShape)
                            )
                        }
                    }
                }
            )
        }
    }
}
