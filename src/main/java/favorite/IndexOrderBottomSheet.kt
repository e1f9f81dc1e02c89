/*
 * Renders a bottom sheet that offers index ETFs, each with two order buttons. Root puts the
 * content inside BottomSheetScaffold, whose close action calls onDismiss, and shows at most the
 * first two stocks of the list. Each stock is drawn by Detail, with its name and description on
 * the left and two stacked buttons on the right. The buttons pass the stock's shortCode to
 * onSelect or onAction. RoundedButton draws both buttons as fixed-size pills.
 */
package favorite

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.stock.Stock
import com.torlavia.stockplus.designsystem.typo.AppTypo
import o.BottomSheetScaffold
import o.Text

/**
 * Bottom sheet content showing up to two index ETFs, each with its own pair of order buttons.
 */
@Composable
private fun Root(
    stocks: List<Stock>,
    onAction: (shortCode: String) -> Unit,
    onSelect: (shortCode: String) -> Unit,
    onDismiss: () -> Unit,
) {
    BottomSheetScaffold("지수 ETF 주문", onClose = onDismiss) {
        Spacer(Modifier.height(16.dp))

        // getOrNull returns null past the end, so an empty or one-item list does not throw. Any
        // entries after index 1 are never shown.
        val first = stocks.getOrNull(0)
        if (first != null) {
            Detail(first, onAction, onSelect)
        }

        val second = stocks.getOrNull(1)
        if (second != null) {
            // The spacers and the divider are drawn only when a second stock exists, so a single
            // stock has no separator under it.
            Spacer(Modifier.height(20.dp))
            Divider(color = androidx.compose.ui.res.colorResource(id = R.color.line_light))
            Spacer(Modifier.height(20.dp))
            Detail(second, onAction, onSelect)
        }

        Spacer(Modifier.height(28.dp))
    }
}

@Composable
fun Detail(
    stock: Stock,
    onAction: (shortCode: String) -> Unit,
    onSelect: (shortCode: String) -> Unit,
) {
    Row(
        modifier = Modifier.padding(horizontal = 13.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) gives the text column all the width left after the button column measures its
        // own width. Long descriptions then wrap instead of pushing the buttons out of the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp),
        ) {
            Text(
                text = stock.shareName,
                typo = AppTypo.Body1,
                color = androidx.compose.ui.res.colorResource(id = R.color.g90),
                fontWeight = FontWeight.Bold,
            )
            Spacer(Modifier.height(8.dp))
            // A null desc becomes an empty Text, so the spacer and the row layout stay the same.
            Text(
                text = stock.desc ?: "",
                typo = AppTypo.Body2,
                color = androidx.compose.ui.res.colorResource(id = R.color.g50),
                modifier = Modifier.fillMaxWidth(),
            )
        }
        Column(
            modifier = Modifier.wrapContentWidth(),
        ) {
            // The callbacks get only the shortCode, not the Stock, so the caller must look up the
            // stock itself.
            RoundedButton(
                border = androidx.compose.ui.res.colorResource(id = R.color.brand),
                background = androidx.compose.ui.res.colorResource(id = R.color.brand),
                onClick = { onSelect(stock.shortCode) },
            ) { Text("선택") }

            Spacer(Modifier.height(8.dp))

            // A transparent fill with a line_normal border gives an outlined button, unlike the
            // filled brand-coloured button above it.
            RoundedButton(
                border = androidx.compose.ui.res.colorResource(id = R.color.line_normal),
                background = androidx.compose.ui.res.colorResource(android.R.color.transparent),
                onClick = { onAction(stock.shortCode) },
            ) { Text("대여") }
        }
    }
}

@Composable
private fun RoundedButton(
    border: androidx.compose.ui.graphics.Color,
    background: androidx.compose.ui.graphics.Color,
    onClick: () -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    // The 50 and 100 percent corners both clamp to half the 32dp height, giving a 16dp pill
    // radius. clip comes before clickable, so the press indication stays inside the pill.
    Box(
        modifier = Modifier
            .width(76.dp)
            .height(32.dp)
            .border(1.dp, border, RoundedCornerShape(50))
            .background(background, RoundedCornerShape(100))
            .clip(RoundedCornerShape(50))
            .clickable(onClick = onClick),
    ) {
        // The inner Box centres content of any size in the 76x32dp area.
        Box(modifier = Modifier.align(Alignment.Center), content = content)
    }
}
