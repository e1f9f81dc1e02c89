/*
 * Renders a bar of pill-shaped filter chips, one per label, and reports taps by index. NewsFilter
 * lays out the row and marks a chip as selected when its position equals selectedIndex. The
 * private Filter draws one chip and swaps its background and text colors on that flag. The caller
 * holds the selection: a tap only calls onSelect, so the highlight moves only when a new
 * selectedIndex is passed back in.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.R
import o.TypoText as AppText

@Composable
fun NewsFilter(
    items: List<String>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
) {
    // The 56dp height minus 16dp top and 8dp bottom padding leaves 32dp, which exactly fits
    // Filter's 32dp chips.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(colorResource(R.color.news_filter_background))
            .padding(horizontal = 13.dp)
            .padding(top = 16.dp, bottom = 8.dp)
            .clickable(enabled = false) {},
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
        verticalAlignment = Alignment.Top,
    ) {
        // An out-of-range selectedIndex such as -1 highlights no chip. Duplicate labels still get
        // distinct indexes.
        items.forEachIndexed { index, text ->
            Filter(
                text = text,
                selected = selectedIndex == index,
                onClick = { onSelect(index) },
            )
        }
    }
}

@Composable
private fun Filter(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // A 16dp corner radius on a 32dp-tall box gives fully rounded ends. The 12dp padding comes
    // after background, so it sits inside the colored pill and the chip grows with its text.
    Box(
        modifier = Modifier
            .height(32.dp)
            .wrapContentWidth()
            .background(
                color = if (selected) {
                    colorResource(R.color.filter_selected_background)
                } else {
                    colorResource(R.color.filter_unselected_background)
                },
                shape = RoundedCornerShape(16.dp)
            )
            .padding(horizontal = 12.dp)
            .appClickable(onClick),
        contentAlignment = Alignment.Center,
    ) {
        AppText(
            text = text,
            typo = AppTypo.Body2,
            color = colorResource(
                if (selected) {
                    R.color.filter_selected_text
                } else {
                    R.color.filter_unselected_text
                }
            ),
        )
    }
}
