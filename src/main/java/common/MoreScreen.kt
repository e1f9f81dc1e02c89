package common

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import com.torlavia.stockplus.core.model.banner.BannerGroupDto
import com.torlavia.stockplus.core.model.banner.BannerGroupItem
import com.torlavia.stockplus.ui.main.more.MoreMenu
import com.torlavia.stockplus.ui.main.more.MoreViewModel

/** The "more" tab's screen (o.MoreScreen) in the positional form the fragment calls. */
object MoreScreen {
    @Composable
    fun Content(
        uiState: MoreViewModel.UiState,
        listState: LazyListState,
        columnCount: Int,
        onProfileClick: () -> Unit,
        onLevelClick: () -> Unit,
        onPointClick: () -> Unit,
        onUsingClick: () -> Unit,
        onStockNoteClick: () -> Unit,
        onScrapClick: () -> Unit,
        onMenuClick: (MoreMenu) -> Unit,
        onUsaRealtimeClick: () -> Unit,
        onInviteClick: () -> Unit,
        bannerGroupContent: @Composable (List<BannerGroupItem>) -> Unit,
        onBannerClick: (BannerGroupDto.Item) -> Unit,
    ) {
        o.MoreScreen(
            uiState = uiState,
            listState = listState,
            columnCount = columnCount,
            onProfileClick = onProfileClick,
            onLevelClick = onLevelClick,
            onPointClick = onPointClick,
            onUsingClick = onUsingClick,
            onStockNoteClick = onStockNoteClick,
            onScrapClick = onScrapClick,
            onMenuClick = onMenuClick,
            onUsaRealtimeClick = onUsaRealtimeClick,
            onInviteClick = onInviteClick,
            bannerGroupContent = bannerGroupContent,
            onBannerClick = onBannerClick,
        )
    }
}
