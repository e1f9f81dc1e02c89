/*
 * Supplies two parts of the favorite-asset-group screen: a RecyclerView line decoration that sets
 * the bottom gap under each row, and a Compose empty state that prompts the user to add a stock.
 * The decoration reads the adapter's current list on every spacing update, so the gap follows
 * whatever list the adapter holds at layout time rather than one captured when the decoration is
 * built. The empty view keeps no state and reports taps only through its callback.
 */
package o

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem
import app.FavoriteAssetGroupAdapter
import common.LineItemDecoration
import common.dpToPx
import kotlin.collections.getOrNull

/**
 * Block and news rows always get a 1dp line below them, post rows get one unless the next row is a
 * section header, and every other type gets none. For example, Post followed by SectionHeader
 * gives 0, and Post followed by News gives 1dp.
 */
fun createSeparatorDecoration(context: Context, adapter: FavoriteAssetGroupAdapter): LineItemDecoration {
    return LineItemDecoration(
        lineColor = ContextCompat.getColor(context, R.color.line_normal),
        updateSpacing = { rect: Rect, view: View, position: Int ->
            val currentViewType = adapter.getCurrentList()[position].viewType

            val nextItem = adapter.getCurrentList().getOrNull(position + 1)

            rect.bottom = when (currentViewType) {
                FavoriteAssetGroupListItem.ViewType.StockBlock,
                FavoriteAssetGroupListItem.ViewType.CrixBlock,
                FavoriteAssetGroupListItem.ViewType.AddBlock,
                FavoriteAssetGroupListItem.ViewType.News -> 1f.dpToPx()
                // Post 의 다음 항목이 SectionHeader 가 아닌 경우에만 Divider 표시
                FavoriteAssetGroupListItem.ViewType.Post, FavoriteAssetGroupListItem.ViewType.PostFeed -> {
                    // On the last row getOrNull returns null, which is not a SectionHeader, so a
                    // trailing post still gets its divider. The next row is checked by its class,
                    // while the current row is checked by its viewType.
                    if (nextItem !is FavoriteAssetGroupListItem.SectionHeader) {
                        1f.dpToPx()
                    } else {
                        0
                    }
                }
                else -> 0
            }
        }
    )
}

@Composable
fun NormalGroupEmptyView(
    onAddStockClick: () -> Unit,
) {

    Column(
        modifier = Modifier.padding(bottom = 50.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A 10dp band in the ground background color runs across the top of the empty view.
        Divider(color = colorResource(id = R.color.bg_ground), thickness = (10.dp))
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.aligned(Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The animation is loaded from the asset path given here and drawn at a fixed 140dp
            // size.
            LottieAnimation(animation = "lottie/lt_file.json", modifier = Modifier.size(140.dp))
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                "종목을 추가해주세요 :)",
                AppTypo.Title4,
                color = colorResource(R.color.g90),
                fontWeight = FontWeight.Bold
            )
            Text(
                text = "매매, 뉴스, 공시, 고수들의 토론방까지!\n주식에 대한 모든 정보를 확인할 수 있어요.",
                typo = AppTypo.Body1,
                color = colorResource(R.color.g50),
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The pill shape is used for both the background and the clip, so the press effect
            // stays inside the rounded bounds. Padding comes after clickable, so the padded area
            // also takes taps.
            Text(
                text = "종목 추가하기",
                typo = AppTypo.Body1Short,
                color = colorResource(R.color.brand),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .background(
                        color = colorResource(R.color.bg_brand), shape = RoundedCornerShape(100)
                    )
                    .clip(RoundedCornerShape(100))
                    .clickable(onClick = onAddStockClick)
                    .padding(horizontal = 20.dp, vertical = 13.dp)
            )
        }
    }
}
