/*
 * Renders a pill-shaped selector that shows the current string with an arrow and opens a menu of
 * all items when tapped. The caller holds the selection. The component only reads selectedIndex
 * and reports taps through onItemSelected, so the label changes only after the caller recomposes
 * it with a new index. Its only local state is whether the menu is open: the pill opens it, and a
 * dismissal or a choice closes it.
 */
package o

import common.AppTheme

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.R

/**
 * selectedIndex must be a valid index of items; an empty list or an out-of-range index makes the
 * label lookup throw IndexOutOfBoundsException.
 */
@Composable
fun RoundDropdownSelector(
    items: List<String>,
    selectedIndex: Int,
    maxLength: Int? = null,
    onItemSelected: (Int) -> Unit,
) {
    // remember keeps the open flag across recompositions; it returns to closed only when the
    // composable leaves composition and is added again.
    var expanded by remember { mutableStateOf(false) }

    AppTheme {
        Box(
            modifier = Modifier
                .height(32.dp)
                .wrapContentWidth(),
            contentAlignment = Alignment.TopStart
        ) {

            // Modifier order matters here: clip comes before clickable so the ripple stays inside
            // the pill, and padding comes after clickable so the padded area is tappable too.
            // RoundedCornerShape(50) is a percentage, which gives fully rounded 16dp ends on the
            // 32dp height.
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .background(
                        color = colorResource(R.color.dropdown_background),
                        shape = RoundedCornerShape(50)
                    )
                    .border(
                        width = 1.dp,
                        color = colorResource(R.color.dropdown_border),
                        shape = RoundedCornerShape(50)
                    )
                    .clip(RoundedCornerShape(50))
                    .clickable { expanded = true }
                    .padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // For example, "Monthly" with maxLength 3 shows "Mon", while a negative maxLength
                // makes take throw IllegalArgumentException.
                Text(
                    // Shows at most maxLength characters of the selected item when a limit is given
                    text = if (maxLength != null) items[selectedIndex].take(maxLength) else items[selectedIndex],
                    style = AppTypo.Body2,
                    color = colorResource(R.color.dropdown_text)
                )
                Spacer(modifier = Modifier.width(2.dp))
                Icon(
                    painter = painterResource(R.drawable.ic_dropdown_arrow),
                    contentDescription = null,
                    tint = colorResource(R.color.dropdown_text)
                )
            }

            // The menu is placed relative to the enclosing Box and drops 4dp below it.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier
                    .background(
                        color = colorResource(R.color.dropdown_menu_background)
                    )
                    .border(
                        width = 1.dp,
                        color = colorResource(R.color.dropdown_menu_border),
                        shape = RoundedCornerShape(4.dp)
                    ),
                offset = DpOffset(x = 0.dp, y = 4.dp)
            ) {
                // Each tap closes the menu before it reports the index. The index comes from
                // indexOf, which returns the first match, so with items ["A", "B", "A"] tapping
                // the last entry reports 0.
                items.forEach { item ->
                    DropdownMenuItem(
                        onClick = {
                            expanded = false
                            onItemSelected(items.indexOf(item))
                        },
                        modifier = Modifier
                            .height(40.dp)
                            .wrapContentWidth()
                    ) {
                        Text(
                            text = item,
                            style = AppTypo.Body2,
                            color = colorResource(R.color.dropdown_item_text)
                        )
                    }
                }
            }
        }
    }
}
