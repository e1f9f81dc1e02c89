package app

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

class FavoriteNewsUstockSectionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AbstractComposeView(context, attrs) {

    private val lastUpdateAt = mutableStateOf(-1L)

    private val items = mutableStateOf(emptyList<NewsSection.Item>())

    private var onClickInformation: () -> Unit = {}

    private var onClickItem: (NewsSection.Item) -> Unit = {}

    @Composable
    override fun Content() {
        AppTheme {
            FavoriteNewsUstockSection(
                lastUpdateAt = lastUpdateAt.value,
                items = items.value,
                onClickInformation = onClickInformation,
                onClickItem = { onClickItem(it) },
            )
        }
    }

    fun setLastUpdateAt(lastUpdateAt: Long) {
        this.lastUpdateAt.value = lastUpdateAt
    }

    fun setItems(items: List<NewsSection.Item>) {
        this.items.value = items
    }

    fun setOnClickInformation(onClickInformation: () -> Unit) {
        this.onClickInformation = onClickInformation
    }

    fun setOnClickItem(onClickItem: (NewsSection.Item) -> Unit) {
        this.onClickItem = onClickItem
    }
}
