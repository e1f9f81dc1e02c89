/*
 * Hosts the market news Compose screen and turns its callbacks into navigation and bookkeeping.
 * Back finishes the activity, and a long back press runs the shared back callback. Tapping an
 * article opens the news web view, marks the article read and logs the click. Tapping a stock tag
 * opens the detail screen and logs that click through the view model.
 */
package com.torlavia.stockplus.view.activity.news

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.ui.news.StockNewsWebviewActivity
import com.torlavia.stockplus.util.AndroidUtilsKt.defaultBackLongClickCallback
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import kotlinx.coroutines.launch
import o.AmplitudeTracker
import common.AppTheme
import app.BaseActivity
import common.Injected
import realtime.MarketNewsScreen

class MarketNewsActivity : o.HiltAppBaseActivity() {

    private val viewModel: MarketNewsViewModel by viewModels()

    @Injected
    lateinit var amplitudeTracker: AmplitudeTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                MarketNewsScreen(
                    viewModel = viewModel,
                    onBackClick = { finish() },
                    onClickNewsItem = { uiState -> onClickNewsItem(uiState) },
                    onClickNewsStockTag = { code -> onClickNewsStockTag(code) },
                    onLongBackClick = { defaultBackLongClickCallback.invoke(this@MarketNewsActivity) }
                )
            }
        }
    }

    /**
     * Starts the web view first, then records the read state in two ways: markRead is called
     * directly, and markAsRead runs on the view model's ioDispatcher. A null codes list is passed
     * on as an empty ArrayList.
     */
    private fun onClickNewsItem(uiState: MarketNewsViewModel.ListItemUiState) {
        val listItem = uiState.news
        startActivity(
            StockNewsWebviewActivity.buildIntent(
                this@MarketNewsActivity,
                listItem.id,
                listItem.section,
                ArrayList(listItem.codes.orEmpty()),
                url = listItem.newsUrl
            )
        )

        viewModel.markRead(id = listItem.id, type = listItem.type)
        viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
            viewModel.markAsRead(listItem)
        }

        // Sets the flag on the same state object the screen passed in.
        uiState.isRead = true

        // A null publisher is logged as an empty string, and the article id is sent as the
        // keyword.
        amplitudeTracker.logEvent(
            "뉴스_클릭",
            section = "시황",
            publisher = listItem.publisher.orEmpty(),
            keyword = listItem.id.toString()
        )
    }

    private fun onClickNewsStockTag(code: String) {
        startActivity(DetailActivity.createIntent(this@MarketNewsActivity, code))

        // This launch uses viewModelScope's default dispatcher, unlike the markAsRead call above.
        viewModel.viewModelScope.launch {
            viewModel.logStockClick(code)
        }
    }
}
