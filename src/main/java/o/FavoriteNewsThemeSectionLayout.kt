/*
 * Hosts the favourite news-theme section composable inside a classic Android view. Data setters
 * write Compose state that Content reads, so each call recomposes the section, while click setters
 * store plain lambdas.
 */
package o

import common.AppTheme

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

class FavoriteNewsThemeSectionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbstractComposeView(context, attrs, 0) {
    /**
     * Only setSelectedTab changes this; a tab click does not, so the owner must call
     * setSelectedTab back for the selection to move.
     */
    private val updateCustomInfoIndex: MutableState<Int> = mutableStateOf(0)
    /**
     * Shown as the section's title.
     */
    private val updatedAt: MutableState<String> = mutableStateOf("")
    private val items: MutableState<List<NewsThemeModel.Item>> = mutableStateOf(emptyList())

    /**
     * Plain vars, not state: replacing a handler causes no recomposition.
     */
    private var onClickHelp: (index: Int) -> Unit = {}
    private var onClickTab: (index: Int) -> Unit = {}
    private var onClickItem: (item: NewsThemeModel.Item) -> Unit = {}
    private var onClickMore: (index: Int) -> Unit = {}

    fun setSelectedTab(index: Int) {
        this.updateCustomInfoIndex.value = index
    }

    fun setUpdatedAt(updatedAt: String) {
        this.updatedAt.value = updatedAt
    }

    fun setItems(items: List<NewsThemeModel.Item>) {
        this.items.value = items
    }

    fun setOnClickHelp(onClickHelp: (index: Int) -> Unit) {
        this.onClickHelp = onClickHelp
    }

    fun setOnClickTab(onClickTab: (index: Int) -> Unit) {
        this.onClickTab = onClickTab
    }

    fun setOnClickItem(onClickItem: (item: NewsThemeModel.Item) -> Unit) {
        this.onClickItem = onClickItem
    }

    fun setOnClickMore(onClickMore: (index: Int) -> Unit) {
        this.onClickMore = onClickMore
    }

    @Composable
    override fun Content() {
        AppTheme {
            // Header and more clicks look up their handler and index when clicked, but tab and
            // item handlers are passed as held at the last composition.
            app.FavoriteNewsThemeSection(
                selectedIndex = updateCustomInfoIndex.value,
                title = updatedAt.value,
                items = items.value,
                onHeaderClick = { onClickHelp(updateCustomInfoIndex.value) },
                onTabSelected = onClickTab,
                onItemClick = onClickItem,
                onMoreClick = { onClickMore(updateCustomInfoIndex.value) },
            )
        }
    }
}
