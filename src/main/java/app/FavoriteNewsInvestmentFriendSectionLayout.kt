/*
 * Hosts the Compose investment-friend section inside a classic Android view. Callers push items
 * and click listeners through setters before or after attaching. Items live in Compose state, so
 * each new list recomposes the section. The listeners are plain fields read only when Content
 * runs. Setting a listener alone does not trigger recomposition, so set both listeners before the
 * view is first composed.
 */
package app

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import common.AppTheme
import common.PlusFriendPostUiModel
import realtime.FavoriteNewsInvestmentFriendSection
import realtime.InvestmentFriendModel.InvestmentFriend

class FavoriteNewsInvestmentFriendSectionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbstractComposeView(context, attrs) {

    /**
     * Compose state, so assigning a new list through setItems recomposes Content.
     */
    private val items = mutableStateOf(emptyList<InvestmentFriend>())
    /**
     * Both listeners default to no-ops, so clicks before any setter is called do nothing.
     */
    private var onClickTitle: () -> Unit = {}
    private var onClickItem: (InvestmentFriend) -> Unit = {}

    fun setItems(items: List<InvestmentFriend>) {
        this.items.value = items
    }

    /** The plus friend's posts as briefings: the tag as the name, the time under it, the title as text. */
    @JvmName("setPostItems")
    fun setItems(posts: List<PlusFriendPostUiModel.Item>) {
        // Both setItems overloads erase to setItems(List) on the JVM, and the JvmName annotation
        // keeps them apart. A null tag gives an empty name, the avatar is null, the amount is 0L
        // and the feedId is carried over unchanged.
        setItems(posts.map {
            InvestmentFriend(
                avatar = null,
                name = it.tag.orEmpty(),
                amount = 0L,
                description = it.title,
                feedId = it.feedId,
                timeText = it.timeText,
            )
        })
    }

    fun setOnClickTitle(listener: () -> Unit) {
        onClickTitle = listener
    }

    fun setOnClickItem(listener: (InvestmentFriend) -> Unit) {
        onClickItem = listener
    }

    @Composable
    override fun Content() {
        // The section is wrapped in AppTheme so it takes on the app's theme.
        AppTheme {
            FavoriteNewsInvestmentFriendSection(
                friends = items.value,
                onMoreClick = onClickTitle,
                onFriendClick = onClickItem
            )
        }
    }
}
