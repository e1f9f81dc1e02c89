/*
 * Draws one cell of a lazy calculator key grid. The key is looked up by index and wrapped in a 55
 * dp clickable box that gives the key and the view model to GridItemClick. The cell shows either
 * an icon or centred text. invoke only forwards to itemContent, so an instance can be called like
 * a function.
 */
package o

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.torlavia.simpletrade.order.viewmodel.SimpleCalculatorViewModel
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.R

class SimpleCalculatorGridItemContent(
    @JvmField internal val items: List<CalculatorKey>,
    @JvmField internal val viewModel: SimpleCalculatorViewModel
) {

    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        itemContent(scope, index)
    }

    @Composable
    fun itemContent(scope: LazyGridItemScope, index: Int) {
        // index must lie within items; an index outside it throws instead of drawing an empty
        // cell.
        val key = items[index]
        Box(
            modifier = Modifier.height(55.dp).clickableItem(GridItemClick(key, viewModel))
        ) {
            // Keys without a label but with an icon are drawn as an icon, everything else as text.
            if (key.label == null && key.iconRes != null) {
                // The !! holds because of the null check above; with no iconTintRes the tint falls
                // back to default_icon_tint.
                Icon(
                    painter = painterResource(key.iconRes!!),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center),
                    tint = colorResource(key.iconTintRes ?: R.color.default_icon_tint)
                )
            } else when (key) {
                // SmallLabel and SmallLabelAlt get the smaller Tab2 style and the small_label_text
                // colour. A key with neither a label nor an icon also reaches this when and is
                // drawn as empty text.
                CalculatorKey.SmallLabel, CalculatorKey.SmallLabelAlt -> TypoText(
                    text = key.label ?: "",
                    typo = AppTypo.Tab2,
                    color = colorResource(R.color.small_label_text),
                    modifier = Modifier.align(Alignment.Center),
                    textAlign = TextAlign.Center
                )
                else -> TypoText(
                    text = key.label ?: "",
                    typo = AppTypo.Title5Short,
                    color = colorResource(R.color.label_text),
                    modifier = Modifier.align(Alignment.Center),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
