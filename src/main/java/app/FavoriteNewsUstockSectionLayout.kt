/*
 * Hosts the Compose FavoriteNewsUstockSection inside a classic View hierarchy, wrapped in
 * AppTheme. The timestamp and item list live in Compose state, so their setters cause
 * recomposition. The click handlers are plain fields that Content reads when it composes.
 */
package app

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import common.AppTheme
import o.FavoriteNewsModel.UstockEntity
import o.FavoriteNewsUstockSection

class FavoriteNewsUstockSectionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AbstractComposeView(context, attrs) {

    /**
     * Starts at -1 until setLastUpdateAt is called; each new value recomposes Content.
     */
    private val lastUpdateAt = mutableStateOf(-1L)

    private val items = mutableStateOf(emptyList<UstockEntity>())

    /**
     * A plain field, not state: replacing it alone does not recompose, so onHelpClick keeps the
     * reference captured at the last composition.
     */
    private var onClickInformation: () -> Unit = {}

    private var onClickItem: (UstockEntity) -> Unit = {}

    @Composable
    override fun Content() {
        AppTheme {
            FavoriteNewsUstockSection(
                updatedAt = lastUpdateAt.value,
                items = items.value,
                onHelpClick = onClickInformation,
                onItemClick = { onClickItem(it) },
            )
        }
    }

    fun setLastUpdateAt(lastUpdateAt: Long) {
        this.lastUpdateAt.value = lastUpdateAt
    }

    fun setItems(items: List<UstockEntity>) {
        this.items.value = items
    }

    fun setOnClickInformation(onClickInformation: () -> Unit) {
        this.onClickInformation = onClickInformation
    }

    fun setOnClickItem(onClickItem: (UstockEntity) -> Unit) {
        this.onClickItem = onClickItem
    }
}
