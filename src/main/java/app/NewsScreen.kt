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

fun LazyListScope.newsScreen(
    items: LazyPagingItems<NewsItem>,
    onItemClick: (NewsItem, Int) -> Unit,
    onVerifierSelect: (Verifier, Int) -> Unit,
    onItemRemove: ((NewsItem) -> Unit)?
) {
    // Items are addressed by position, so the index passed to both callbacks is the row's position
    // in the paged list.
    items(items.itemCount) { index ->
        // Placeholders that are not loaded yet render nothing
        val item = items[index] ?: return@items
        // Not remembered, so a new lambda is created on every recomposition of this row.
        val onItemClicked = { onItemClick(item, index) }
        // Keyed on the callback and index so the lambda passed to Item stays the same object
        // across recompositions and does not force it to recompose.
        val onSelect = remember(onVerifierSelect, index) {
            { verifier: Verifier -> onVerifierSelect(verifier, index) }
        }
        Item(item, onItemClicked, onSelect, onItemRemove)
    }
}

@Composable
fun Item(
    item: NewsItem,
    onItemClick: () -> Unit,
    onSelect: (Verifier) -> Unit,
    onItemRemove: ((NewsItem) -> Unit)? = null
) {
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
