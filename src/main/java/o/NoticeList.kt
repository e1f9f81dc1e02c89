package o

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.NoticeListItem
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.ui.notice.NoticeListViewModel
import com.torlavia.stockplus.ui.post.PostDetailActivity
import common.AppTheme
import o.TypoText as AppText

/** The notice screen's frame: the app theme around its content (NoticeListActivity). */
@Composable
fun NoticeContainer(content: @Composable () -> Unit) {
    AppTheme(content = content)
}

/**
 * The notice list: the top bar with its back button (a long press runs [onLongClickBackButton]),
 * then the notices [NoticeListViewModel] loads, the next page requested when the last rows show.
 */
@Composable
fun NoticeList(
    onClickBackButton: () -> Unit,
    onLongClickBackButton: () -> Unit,
    onClickNoticeItem: (NoticeListItem) -> Unit,
    model: NoticeListViewModel = viewModel(),
) {
    val state by model.uiState.collectAsState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.WhiteGray2))
    ) {
        TopBar(
            title = stringResource(R.string.web_notice_default_title),
            elevation = 0.dp,
            onBackClick = onClickBackButton,
            onActionClick = onLongClickBackButton,
        )
        val list = state.list
        LazyColumn(state = rememberLazyListState()) {
            items(count = list.size, key = { list[it].id }) { index ->
                val item = list[index]
                // Dividers go only between rows, never above the first one.
                if (index > 0) {
                    Divider(color = colorResource(R.color.g10))
                }
                NoticeListRow(item = item, onClick = onClickNoticeItem)
                // The next page starts after the last loaded post.
                if (index == list.lastIndex) {
                    model.lastPostId?.let { model.appendPosts(it) }
                }
            }
        }
    }
}

@Composable
private fun NoticeListRow(item: NoticeListItem, onClick: (NoticeListItem) -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(item) }
            .padding(horizontal = 13.dp, vertical = 12.dp)
    ) {
        AppText(
            text = item.title,
            typo = AppTypo.Body1,
            color = colorResource(R.color.g90),
            maxLines = 2,
        )
        Spacer(modifier = Modifier.height(4.dp))
        AppText(
            text = item.date,
            typo = AppTypo.Body3,
            color = colorResource(R.color.g40),
        )
    }
}

/** A notice is a post: its detail screen is the post's. */
fun createIntent(context: Context, noticeId: Long): Intent =
    PostDetailActivity.createIntent(context, noticeId, null)
