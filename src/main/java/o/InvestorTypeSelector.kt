package o

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo

/**
 * A row of chips, one per label of [items] (some screens name them [options]); the chip at
 * [selectedIndex] is shown selected and a tap on a chip hands its index to [onSelect].
 */
@Composable
fun InvestorTypeSelector(
    modifier: Modifier = Modifier,
    items: List<String> = emptyList(),
    options: List<String> = items,
    selectedIndex: Int = 0,
    onSelect: (Int) -> Unit = {},
) {
    val shape = RoundedCornerShape(50)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        options.forEachIndexed { index, label ->
            val selected = index == selectedIndex
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .border(1.dp, colorResource(if (selected) R.color.g90 else R.color.g30), shape)
                    .background(colorResource(if (selected) R.color.g90 else R.color.g00), shape)
                    .appClickable { onSelect(index) }
                    .padding(horizontal = 12.dp),
                contentAlignment = Alignment.Center,
            ) {
                TypoText(
                    text = label,
                    typo = AppTypo.Body3,
                    color = colorResource(if (selected) R.color.g00 else R.color.g60),
                )
            }
        }
    }
}
