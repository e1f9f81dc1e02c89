package o

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.paging.compose.collectAsLazyPagingItems
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.newanddigging.news.NewsViewModel
import com.torlavia.stockplus.ui.newanddigging.news.screen.NewsFilterUIType
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import common.AppTheme

/**
 * The news page of the news-and-digging tab: the filter chips and the paged news of the filter
 * chosen. Its NewsViewModel is the activity's, the one NewsAndDiggingFragment sets the filter on.
 */
class NewsFragment : Fragment() {

    private val viewModel: NewsViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    NewsScreen()
                }
            }
        }

    @Composable
    private fun NewsScreen() {
        val state by viewModel.state.collectAsState()
        val news = state.pages.collectAsLazyPagingItems()
        val listState = rememberLazyListState()
        // A scroll-to-top request is carried out once and then cleared.
        LaunchedEffect(state.scrollToTop) {
            if (state.scrollToTop) {
                listState.scrollToItem(0)
                viewModel.scrollToTop(false)
            }
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.bg_content))
        ) {
            NewsFilter(
                items = NewsFilterUIType.entries.map { it.title },
                selectedIndex = state.filter.ordinal,
                onSelect = { viewModel.setFilter(NewsFilterUIType.entries[it], true) },
            )
            LazyColumn(state = listState) {
                items(news.itemCount) { index ->
                    news[index]?.let { item ->
                        NewsItem(
                            title = item.titleText,
                            source = item.publisher,
                            publishedTime = item.dateText,
                            isRead = false,
                            onClick = { openNews(item) },
                            onTagClick = { code -> startActivity(DetailActivity.createIntent(requireContext(), code)) },
                            sectionHeader = item.section,
                        )
                    }
                }
            }
        }
    }

    /** A news item opens through its scheme; one without a scheme does nothing. */
    private fun openNews(item: NewsItem) {
        if (item.scheme.isNotEmpty()) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.scheme)))
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): NewsFragment = NewsFragment()
    }
}
