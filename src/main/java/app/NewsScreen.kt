/*
 * Renders a paged news list inside a lazy list. Each loaded entry becomes a full-width clickable
 * row ending in a divider. The row shows the title (dimmed once read), an optional remove mark,
 * publisher and date, and the related stocks. Row clicks and stock clicks are reported together
 * with the entry's list index, which the list step binds into the callbacks before passing them to
 * the row.
 */
package app

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.torlavia.stockplus.R
import androidx.compose.foundation.clickable as clickableFoundation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment
import com.torlavia.stockplus.designsystem.typo.AppTypo
import o.NewsItem
import o.TypoText
import app.StockMaster

fun LazyListScope.newsScreen(
    items: LazyPagingItems<NewsItem>,
    onItemClick: (NewsItem, Int) -> Unit,
    onVerifierSelect: (StockMaster, Int) -> Unit,
    onItemRemove: ((NewsItem) -> Unit)?
) {
    // One slot is emitted per counted item, loaded or not. Reading items[index] is how paging
    // learns which positions are being shown.
    items(items.itemCount) { index ->
        // Placeholders that are not loaded yet render nothing
        val item = items[index] ?: return@items
        // Row clicks carry both the item and its position.
        val onItemClicked = { onItemClick(item, index) }
        // Keyed on the callback and index, so the same lambda is reused across recompositions
        // until either one changes.
        val onSelect = remember(onVerifierSelect, index) {
            { verifier: StockMaster -> onVerifierSelect(verifier, index) }
        }
        Item(item, onItemClicked, onSelect, onItemRemove)
    }
}

@Composable
fun Item(
    item: NewsItem,
    onItemClick: () -> Unit,
    onSelect: (StockMaster) -> Unit,
    onItemRemove: ((NewsItem) -> Unit)? = null
) {
    // The click sits on the outer column, so the divider is inside the click area. The padding is
    // on the inner column only, so the divider spans the full width.
    Column(
        Modifier.clickable(onItemClick)
    ) {
        Column(
            Modifier.padding(
                horizontal = 16.dp,
                vertical = 13.dp
            )
        ) {
            item.itemContent(item.volume, onSelect, onItemRemove)
        }
        Divider(color = colorResource(id = R.color.line_light))
    }
}

/** The row's click target: the whole row answers [onClick]. */
private fun Modifier.clickable(onClick: () -> Unit): Modifier = clickableFoundation(onClick = onClick)

/** The read mark of the news: a read item's title is drawn dimmed. */
val NewsItem.volume: Boolean get() = isRead

/**
 * The row's content: title (dimmed when [read]) with the remove action when [onItemRemove] is
 * given, publisher and date, and the related stocks, each handed to [onSelect] when clicked.
 */
@Composable
fun NewsItem.itemContent(
    read: Boolean,
    onSelect: (StockMaster) -> Unit,
    onItemRemove: ((NewsItem) -> Unit)?
) {
    val item = this
    // The title's weight of 1f takes all leftover width, which keeps the remove mark pinned to the
    // end.
    Row(verticalAlignment = Alignment.Top) {
        TypoText(
            text = item.titleText,
            typo = AppTypo.Body1,
            color = colorResource(if (read) R.color.g50 else R.color.g90),
            modifier = Modifier.weight(1f),
        )
        // The remove mark is shown only when a remove callback exists. Its padding comes after
        // clickable, so the gap is tappable too.
        if (onItemRemove != null) {
            TypoText(
                text = "\u00d7",
                typo = AppTypo.Body1,
                color = colorResource(R.color.g60),
                modifier = Modifier.clickable { onItemRemove(item) }.padding(start = 8.dp),
            )
        }
    }
    // A publisher "X" and a date "D" give "X · D". An empty publisher gives just "D".
    TypoText(
        text = if (item.publisher.isNotEmpty()) "${item.publisher} \u00b7 ${item.dateText}" else item.dateText,
        typo = AppTypo.Body2,
        color = colorResource(R.color.g60),
        modifier = Modifier.padding(top = 4.dp),
    )
    // Skipping an empty list also drops the 8dp top gap.
    if (item.stocks.isNotEmpty()) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(top = 8.dp)) {
            item.stocks.forEach { stock ->
                TypoText(
                    text = stock.name,
                    typo = AppTypo.Body2,
                    color = colorResource(R.color.brand),
                    modifier = Modifier.clickable { onSelect(stock) },
                )
            }
        }
    }
}
