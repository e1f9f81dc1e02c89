/*
 * Renders a notice list screen whose content follows the view model's uiState: an error state
 * shows a retry view, otherwise the notices are listed, and a loading indicator can overlay
 * either. DataView asks for more data as the user nears the end of the list. MainScreen turns that
 * request into a page load only when the model holds a pendingNoticeId, clearing the id before
 * launching the load so repeated requests from recomposition do nothing.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel

import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.ui.notice.NoticeListViewModel

import kotlinx.coroutines.launch
import o.TypoText as AppText
import app.NoticeListItem as Notice
import common.TextComposables

/**
 * Callbacks default to no-ops, and the model defaults to the ViewModel scoped to the current
 * owner, so the screen can be called with no arguments.
 */
@Composable
fun MainScreen(
    model: NoticeListViewModel = viewModel(),
    onBack: () -> Unit = {},
    onTopAction: () -> Unit = {},
    onNoticeClick: (Notice) -> Unit = {},
) {
    // Collecting as state makes the screen recompose on every new uiState emission.
    val state by model.uiState.collectAsState()
    Scaffold(
        topBar = {
            AppBarKt.AppBar(
                title = "공지사항",
                elevation = 0.dp,
                showBackButton = true,
                onBackClick = onBack,
                onActionClick = onTopAction
            )
        },
        content = {
            Box(
                modifier = Modifier
                    .padding(it)
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // An error replaces the whole list; the retry runs in viewModelScope, so it
                // belongs to the ViewModel's lifetime and not to this composition.
                if (state.isError) {
                    ClickableModifiers.RetryNoticeLoad(
                        modifier = Modifier.fillMaxSize(),
                        retryAction = { model.viewModelScope.launch { retryNoticeLoad(model) } }
                    )
                } else {
                    DataView(
                        list = state.notices,
                        onNoticeClick = onNoticeClick
                    ) {
                        // The pending id is consumed so each page is requested only once
                        model.pendingNoticeId?.let { id ->
                            model.pendingNoticeId = null
                            model.viewModelScope.launch {
                                loadMoreNotices(model, id)
                            }
                        }
                    }
                }
                // Box stacks its children, so the loading indicator is drawn centred over the
                // error view or the list rather than replacing them.
                if (state.isLoading) {
                    CircularLoading.Loading(modifier = Modifier.align(Alignment.Center))
                }
            }
        }
    )
}

@Composable
fun DataView(list: List<Notice>, onNoticeClick: (Notice) -> Unit, onLoadMore: () -> Unit) {
    AppIconButtonKt.Content {
        LazyColumn(
            state = rememberLazyListState(),
        ) {
            // Keys come from notice ids, and LazyColumn requires keys to be unique, so two notices
            // with the same id in one list would fail at runtime.
            items(
                count = list.size,
                key = {
                    list[it].id
                },
            ) { index ->
                val item = list[index]
                // A divider goes above every item except the first, so dividers only appear
                // between items.
                if (index > 0) {
                    Divider(
                        color = AppColor.dividerColor(MaterialTheme.colors),
                    )
                }
                NoticeListItemView(notice = item, onClick = onNoticeClick)
                // Request the next page when the last few items become visible
                if (index > list.lastIndex - 4) {
                    // With 10 items, lastIndex is 9, so composing any of indices 6 to 9 calls
                    // onLoadMore; with an empty list no item is composed and nothing is requested.
                    onLoadMore()
                }
            }
        }
    }
}

@Composable
fun NoticeListItemView(notice: Notice, onClick: (Notice) -> Unit) {
    // The background colour follows the theme's light or dark flag.
    val background = colorResource(
        id = if (MaterialTheme.colors.isLight) {
            R.color.bgContentLight
        } else {
            R.color.bgContentDark
        }
    )
    // clickable comes before padding in the chain, so taps register across the padded area as well
    // as on the text.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .background(background)
            .clickable { onClick(notice) }
            .padding(horizontal = 13.dp, vertical = 12.dp)
    ) {
        // The title is limited to two lines, while the content below it has no line limit.
        TextComposables.AppText(
            text = notice.title,
            style = AppTypo.Body1,
            color = colorResource(id = R.color.g90),
            maxLines = 2
        )
        Spacer(modifier = Modifier.height(4.dp))
        TextComposables.AppText(
            text = notice.content,
            style = AppTypo.Body3,
            color = colorResource(id = R.color.g40)
        )
    }
}
