package o

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import app.NoticeListItem
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.ui.notice.NoticeListViewModel

/*
 * The notice list screen's names for its view model and its parts: the rows are the view model's
 * notice items; the next page starts from the last loaded post.
 */

/** The loaded notices, in list order. */
val NoticeListViewModel.UiState.notices: List<NoticeListItem> get() = list

/**
 * The cursor of the next page: the last loaded post's id. The screen takes it when it asks for
 * that page, so each page is asked for once; the loaded page sets the next one.
 */
var NoticeListViewModel.pendingNoticeId: Long?
    get() = lastPostId
    set(value) {
        lastPostId = value
    }

/** The text under a notice's title: its date. */
val NoticeListItem.content: String get() = date

suspend fun loadMoreNotices(model: NoticeListViewModel, lastId: Long) = model.appendPosts(lastId)

suspend fun retryNoticeLoad(model: NoticeListViewModel) = model.reload()

/** The screen's top bar. */
object AppBarKt {
    @Composable
    fun AppBar(
        title: String,
        elevation: Dp,
        showBackButton: Boolean,
        onBackClick: () -> Unit,
        onActionClick: (() -> Unit)? = null,
    ) = ToolbarStandard(title, elevation, showBackButton, onBackClick, onActionClick)
}

/** The failed-load view: a tap anywhere on it loads again. */
object ClickableModifiers {
    @Composable
    fun RetryNoticeLoad(modifier: Modifier, retryAction: () -> Unit) {
        Box(modifier = modifier.clickable(onClick = retryAction), contentAlignment = Alignment.Center) {
            StockText(text = "다시 시도", style = AppTypo.Body1, color = colorResource(R.color.g50))
        }
    }
}

/** The loading spinner over the list. */
object CircularLoading {
    @Composable
    fun Loading(modifier: Modifier = Modifier) = o.CircularLoading(modifier = modifier)
}

/** The list's frame: the list without the overscroll glow ([NoOverscroll]). */
object AppIconButtonKt {
    @Composable
    fun Content(content: @Composable () -> Unit) = NoOverscroll(content)
}

/** The divider between notice rows, in the line colour of the current theme's resources. */
object AppColor {
    @Composable
    fun dividerColor(colors: Colors): Color = colorResource(R.color.line_light)
}
