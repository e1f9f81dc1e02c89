/*
 * Wraps the FavoriteNewsIssueCheckSection composable in a classic Android view so that view-based
 * screens can show the issue items. setItems writes Compose state, which redraws the section.
 * Click handlers are stored in plain fields, and the composable reaches them through forwarding
 * lambdas.
 */
package o

import common.AppTheme

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

class FavoriteNewsIssueCheckSectionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AbstractComposeView(context, attrs) {

    /**
     * Observable state: each assignment recomposes Content with the new list.
     */
    private val _items = mutableStateOf<List<NewsIssueCheck.Item>>(emptyList())

    /**
     * The default is a no-op, so clicks before the setter is called are ignored.
     */
    private var _onClickItem: ((NewsIssueCheck.Item) -> Unit) = {}

    private var _onClickMore: (() -> Unit) = {}

    fun setItems(items: List<NewsIssueCheck.Item>) {
        _items.value = items
    }

    fun setOnClickItem(onClick: (NewsIssueCheck.Item) -> Unit) {
        _onClickItem = onClick
    }

    fun setOnClickMore(onClick: () -> Unit) {
        _onClickMore = onClick
    }

    @Composable
    override fun Content() {
        AppTheme {
            // The callbacks are read when invoked, so later setters apply without recomposition
            FavoriteNewsIssueCheckSection(
                issues = _items.value,
                onItemClick = { _onClickItem(it) },
                onMoreClick = { _onClickMore() },
            )
        }
    }
}
