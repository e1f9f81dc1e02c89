/*
 * Renders a horizontal single-choice group of radio buttons. TradeRadioGroup keeps the selected
 * index in remembered state and lays out one TradeRadioButton per label. A tap flows from the
 * button's click handler back into the group, which updates that state and then reports the new
 * index to its caller.
 */
package o

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.R

@Composable
fun TradeRadioGroup(
    modifier: Modifier = Modifier,
    items: List<String>,
    selectedIndex: Int = 0,
    onSelect: (index: Int) -> Unit,
    spacing: Dp = 16.dp,
) {
    // Seeded only on first composition, so later selectedIndex values do not reset it; an
    // out-of-range index leaves every button unselected.
    val selected = remember { mutableIntStateOf(selectedIndex) }
    // Buttons are separated by spacing, and the set is centered when the row is wider than its
    // content.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(
            space = spacing,
            alignment = Alignment.CenterHorizontally
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An empty list yields an empty row. The label passed back by each button is ignored and
        // the index identifies the choice, so duplicate labels still work; tapping the current
        // choice neither changes state nor calls onSelect.
        items.forEachIndexed { index, item ->
            TradeRadioButton(
                selected = index.equals(selected.intValue),
                text = item,
                onSelect = {
                    if (selected.intValue == index) return@TradeRadioButton
                    selected.intValue = index
                    onSelect(index)
                }
            )
        }
    }
}

@Composable
fun TradeRadioButton(
    selected: Boolean,
    text: String,
    onSelect: (String) -> Unit
) {
    // The whole row, icon and label together, is the click target.
    Row(
        modifier = Modifier.appClickable {
            onSelect(text)
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Selection state picks both the drawable and its tint color.
        Icon(
            painter = painterResource(
                id = if (selected) R.drawable.radio_selected else R.drawable.radio_unselected),
            contentDescription = null,
            modifier = Modifier.padding(end = 4.dp),
            tint = androidx.compose.ui.res.colorResource(
                id = if (selected) R.color.radio_selected else R.color.radio_unselected),
        )
        Text(
            text = text,
            style = AppTypo.Tab2,
            color = colorResource(id = R.color.radio_text)
        )
    }
}
