/*
 * Shows a paged list of news similar to one main news item, with pull-to-refresh, empty and error
 * states, and a loading row while more items load. onCreate logs an entry event and a screen view,
 * then sets a Compose screen that collects the view model's paged flow. Tapping a news row logs an
 * event and a news click, then opens the news web view. Tapping an asset tag logs an event and
 * opens that asset's detail screen, and both handlers report the 1-based list position.
 */
package o

import common.AppTheme

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.newanddigging.news.clustering.ClusteringNewsViewModel
import com.torlavia.stockplus.ui.newanddigging.news.screen.NewsFilterUIType
import com.torlavia.stockplus.ui.news.StockNewsWebviewActivity
import com.torlavia.stockplus.util.AndroidUtilsKt.defaultBackLongClickCallback
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import o.NewsItem as NewsUIItem
import app.StockMaster

/**
 * 비슷한 뉴스 클러스터링 뉴스 액티비티
 * @see ClusteringNewsViewModel
 */
class ClusteringNewsActivity : BaseActivity() {
    private val viewModel: ClusteringNewsViewModel by viewModels()

    companion object {
        const val ITEM_LIMIT = 8

        // Builds the launch intent, storing the news type, main news id and publisher under fixed
        // string keys, so any reader must use the same keys and value types. newsType may be null.
        fun createIntent(
            context: Context,
            newsType: NewsFilterUIType?,
            mainNewsId: Long,
            mainNewsPublisher: String
        ) =
            Intent(context, ClusteringNewsActivity::class.java).apply {
                putExtra("KEY_NEWS_TYPE", newsType)
                putExtra("KEY_MAIN_NEWS_ID", mainNewsId)
                putExtra("KEY_MAIN_NEWS_PUBLISHER", mainNewsPublisher)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Logs the entry event on every onCreate, so a recreated activity logs it again; the main
        // news id is sent as a string and its title as the label.
        viewModel.trackEvent(
            eventName = "\ud654\uba74\uc9c4\uc785_\ube44\uc2b7\ud55c\ub274\uc2a4",
            contentSnapshot = mapOf(
                "eventDetail1" to viewModel.mainNewsId.toString(), // 클러스터링의 기준이 된 main news id
                "eventLabel1" to viewModel.mainNewsTitle
            )
        )
        viewModel.trackScreenView()

        setContent {
            AppTheme {
                ClusteringNewsScreen()
            }
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun ClusteringNewsScreen() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.bg_content)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TopBar(
                title = "\ube44\uc2b7\ud55c \ub274\uc2a4",
                onBackClick = { finish() },
                onActionClick = { defaultBackLongClickCallback(this@ClusteringNewsActivity) },
            )

            // similarNews is nullable; when it is null, the whole list is replaced by the empty
            // view in the run branch below.
            val items = viewModel.similarNews?.collectAsLazyPagingItems()

            items?.let {
                // This counts as refreshing only when items are already shown, so the first load
                // (itemCount 0) shows no pull indicator.
                val isRefreshing = it.itemCount > 0 && it.loadState.refresh == LoadState.Loading
                val pullRefreshState = rememberPullRefreshState(
                    refreshing = isRefreshing,
                    onRefresh = { it.refresh() }
                )
                val context = LocalContext.current

                PullRefreshLazyColumn(
                    refreshing = isRefreshing,
                    refreshState = pullRefreshState,
                    content = {
                        // 목록이 비었거나 새로고침 오류일 때 상태 표시
                        item {
                            // The empty view is checked first, so with zero items it is shown even
                            // if the refresh failed. The error view appears only when items exist
                            // and the last refresh ended in an error, and its retry button re-runs
                            // the refresh.
                            if (it.itemCount <= 0) {
                                EmptyNewsView()
                            } else if (it.loadState.refresh is LoadState.Error) {
                                NetworkErrorView(
                                    modifier = Modifier.fillMaxSize(),
                                    onRetry = { it.refresh() },
                                )
                            }
                        }

                        newsItems(
                            it,
                            { news, index -> onClickNews(context, news, index) },
                            { asset, index -> onClickTag(context, asset, index) },
                            null
                        )

                        // 뉴스 더 불러오는 중
                        if (it.loadState.append == LoadState.Loading) {
                            // Adds a single row taken from ClusteringNewsComposables, only while
                            // the next page is being appended.
                            item(content = ClusteringNewsComposables.`lambda-1`)
                        }
                    }
                )
            } ?: run {
                EmptyNewsView()
            }
        }
    }

    /**
     * 뉴스 클릭 시 클릭 트래킹, 웹뷰 화면으로
     */
    private fun onClickNews(context: Context, news: NewsUIItem, index: Int) {
        // Reports the 1-based position, so the first row sends "1". Both tracking calls run before
        // the web view opens.
        viewModel.trackEvent(
            "\ub274\uc2a4_\ud074\ub9ad",
            contentSnapshot = mapOf(
                "eventDetail1" to news.id.toString(), // news id
                "eventLabel1" to news.title, // news title
                "eventDetail3" to (index + 1).toString() // 위치
            )
        )
        viewModel.trackNewsClick(news)
        openNewsWebview(context, news)
    }

    /**
     * 관련된 종목 클릭
     */
    private fun onClickTag(context: Context, asset: StockMaster, index: Int) {
        // Uses the same 1-based position rule as news clicks; the asset code and name come
        // straight from the tapped tag.
        viewModel.trackEvent(
            "\uc885\ubaa9_\ud074\ub9ad",
            contentSnapshot = mapOf(
                "eventDetail1" to asset.code, // 자산 코드
                "eventLabel1" to asset.name, // 자산 이름
                "eventDetail3" to (index + 1).toString() // 위치
            )
        )
        // Opens the detail screen by asset code alone, started from the context the composition
        // passed in.
        val intent = DetailActivity.createIntent(context, asset.code)
        context.startActivity(intent)
    }

    /**
     * 뉴스 웹뷰 화면 열기
     */
    private fun openNewsWebview(context: Context, news: NewsUIItem) {
        // Copies the codes of all assets tagged on the news into an ArrayList for the web view
        // intent, and news with no assets gives an empty list. The last builder argument is passed
        // as null.
        val codeList = ArrayList<String>(news.assets.map { it.code })
        context.startActivity(
            StockNewsWebviewActivity.buildIntent(
                context,
                news.id,
                news.url,
                codeList,
                news.publisher,
                null
            )
        )
    }
}
