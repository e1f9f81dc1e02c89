/*
 * Draws one calculator item from a list as a 28dp box with a rounded border and text. The item is
 * looked up by its index, and a click passes that item and the shared view model to
 * OrderItemClickAction. Calling the instance goes through invoke to Content.
 */
package o

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torlavia.simpletrade.order.viewmodel.SimpleCalculatorViewModel
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.R

class OrderItemContent(
    private val items: List<CalculatorItem>,
    private val model: SimpleCalculatorViewModel,
) {

    /**
     * The operator lets a caller write orderItemContent(scope, index) as if the object were a
     * composable function.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        Content(scope, index)
    }

    @Composable
    fun Content(scope: LazyItemScope, index: Int) {
        // The index must lie in 0 until items.size, or the list lookup throws
        // IndexOutOfBoundsException.
        val item = items[index]
        // Background and border share the same 4dp rounded shape, so the fill stays within the
        // border's corners.
        Box(
            modifier = Modifier
                .height(28.dp)
                .background(
                    color = colorResource(id = R.color.order_item_background),
                    shape = RoundedCornerShape(4.dp)
                )
                .border(
                    border = BorderStroke(1.dp, colorResource(id = R.color.order_item_border)),
                    shape = RoundedCornerShape(4.dp)
                )
                .padding(horizontal = 8.dp)
                .clickableWithAction(clickAction = {
                    OrderItemClickAction(model, item)
                }),
            contentAlignment = Alignment.TopStart,
        ) {
            // Aligning the text to Center overrides the Box's TopStart contentAlignment for this
            // child.
            Text(
                text = item.displayText(),
                style = AppTypo.Body3Short,
                modifier = Modifier.align(Alignment.Center),
                color = colorResource(id = R.color.order_item_text),
            )
        }
    }
}
