/*
 * Shows a paged list of WICS sectors in Compose, each row giving the sector name, its change rate
 * and its leading stock. onCreate builds a top bar, a fixed column header and the list. The list
 * collects the view model's sector paging flow and draws one row per loaded item. Header and Item
 * share the same column weights so each label sits above its values. Tapping a row opens
 * WicsSectorStockListActivity for that row's sector code.
 */
package com.torlavia.stockplus.ui.markettrend.wics

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems

import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.designsystem.typo.AppTypo

import common.AppTheme
import app.BaseActivity
import realtime.Text
import o.TopBar
import com.torlavia.stockplus.ui.markettrend.country.MarketTrendCountryListItem.Wics.Sector as Wics
import realtime.contentColor
import common.formatDecimal

class MarketTrendWicsSectorListActivity : o.Hilt_MarketTrendWicsSectorListActivity() {
    /**
     * Obtained through viewModels(), so the same instance and its paging flow survive
     * configuration changes such as rotation.
     */
    private val viewModel: MarketTrendWicsSectorViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                // The back action in the top bar just finishes this activity, returning to the
                // screen that launched it.
                Scaffold(topBar = {
                    TopBar(title = "업종(WICS)", elevation = 0.dp, onBackClick = ::finish)
                }) { padding ->
                    Column(
                        modifier = Modifier
                            .padding(padding)
                            .fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // A 10 dp band in the ground colour separates the top bar from the column
                        // header, while the line under the header keeps the default thickness.
                        Divider(color = colorResource(id = R.color.bg_ground), thickness = 10.dp)
                        Header()
                        Divider(color = colorResource(id = R.color.line_normal))
                        List()
                    }
                }
            }
        }
    }

    @Composable
    private fun Header() {
        Row(
            modifier = Modifier
                .height(40.dp)
                .background(colorResource(id = R.color.bg_content))
                .padding(horizontal = 13.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weights 146, 72 and 116 must stay equal to those in Item, or the headers drift
            // away from their values. Out of a total of 334, the name column takes about 44
            // percent, the rate column 22 and the leading stock column 35.
            Text(
                "업종명",
                style = AppTypo.Body3,
                modifier = Modifier.weight(146f),
                color = colorResource(id = R.color.g60)
            )
            Text(
                "등락률",
                style = AppTypo.Body3,
                modifier = Modifier.weight(72f),
                textAlign = TextAlign.Center,
                color = colorResource(id = R.color.g60)
            )
            Text(
                "주도종목",
                style = AppTypo.Body3,
                modifier = Modifier.weight(116f),
                color = colorResource(id = R.color.g60)
            )
        }
    }

    @Composable
    private fun Item(modifier: Modifier, item: Wics) {
        Row(
            modifier = modifier
                .height(44.dp)
                .background(colorResource(id = R.color.bg_content))
                .padding(horizontal = 13.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = item.sectorName,
                style = AppTypo.Body2Short,
                modifier = Modifier.weight(146f),
                color = colorResource(id = R.color.g90)
            )
            // changeRate holds a fraction, so it is scaled by 100 before formatting: 0.0123
            // becomes 1.23 and is shown with a percent sign. The colour is picked from the
            // unscaled rate.
            Text(
                text = "${(item.changeRate * 100).formatDecimal(2)}%",
                style = AppTypo.Body2Short,
                modifier = Modifier.weight(72f),
                textAlign = TextAlign.Center,
                color = colorResource(id = Change.fromRate(item.changeRate).contentColor)
            )
            Text(
                text = item.leadingStock,
                style = AppTypo.Body2Short,
                modifier = Modifier.weight(116f),
                color = colorResource(id = R.color.g60)
            )
        }
    }

    @Composable
    private fun List() {
        val listState = rememberLazyListState()
        // Reading items from this paging object by index lets Paging load further pages as the
        // user scrolls. itemCount grows as pages arrive, which recomposes the list.
        val wicsList = viewModel.sectorPagingFlow.collectAsLazyPagingItems()

        LazyColumn(
            state = listState
        ) {
            items(count = wicsList.itemCount) { index ->
                // Placeholders that are not loaded yet are skipped
                val item = wicsList[index] ?: return@items
                // The click modifier is applied before height, background and padding, so the
                // whole row, padding included, is the tap target.
                Item(item = item, modifier = Modifier.clickable { openSectorStockList(item) })
                Divider(color = colorResource(id = R.color.line_light))
            }
        }
    }

    private fun openSectorStockList(wics: Wics) {
        // Only the sector code travels in the intent; the sector name and rate are not passed on.
        startActivity(WicsSectorStockListActivity.createIntent(this, wics.sectorCode))
    }
}
