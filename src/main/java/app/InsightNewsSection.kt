/*
 * Renders a horizontally paged strip of insight news cards with a page indicator. It opens the
 * card in view in a web view activity after logging the click. InsightNewsSection keeps the list
 * in remembered state and sizes the pager from it. It derives the current item from the pager's
 * current page, so the click handler on the surrounding Box acts on whichever card is showing.
 * Each page is drawn by Content, which pulls a bracketed category out of the headline for the
 * caption line and shows a thumbnail on the right.
 */
package app

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.ui.news.StockNewsWebviewActivity
import o.TypoText as Text
import o.PageIndicator as PagerIndicator
import app.InsightEventLogger as EventLogger

/**
 * Takes the cards to show and an optional logger. With a null logger, a click still opens the
 * article but records no event.
 */
@Composable
fun InsightNewsSection(
    list: List<InsightNews> = emptyList(),
    insightKey: EventLogger? = null
) {
    // With no cards, the function returns before any state is created, so the pager and indicator
    // are never built for an empty list.
    if (list.isEmpty()) return
    val context = LocalContext.current
    // remember has no key, so this holds the list from the first composition and keeps it while
    // this composable stays in the composition.
    val newsItems = remember { mutableStateOf(list) }
    // The page count lambda reads the remembered list, so the pager's size follows that state
    // rather than the parameter directly.
    val pagerState = rememberPagerState(initialPage = 0, pageCount = { newsItems.value.size })
    // This is recomputed on every recomposition from currentPage, so the clickable below always
    // acts on the card currently in view.
    val news = newsItems.value[pagerState.currentPage]
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(106.dp)
            .withScrollableState(pagerState)
            .clickable {
                val relationInfoList = news.relatedStocks.map { it.code }
                val stockId = news.newsId
                // category_option_2 is the 1-based position, so page index 0 is logged as "1".
                // stock_code is the first related stock's code, or null when there are none.
                insightKey?.logEvent(
                    event_name = "인사이트_클릭",
                    page_category = "뉴스/정보",
                    insight_setting_key = EventLogger.Params(
                        card_type = "인사이트영역",
                        category_option_1 = "인사이트팀",
                        category_option_2 = (pagerState.currentPage + 1).toString(),
                        insight_text = news.insightType.title,
                        article_id = stockId.toString(),
                        stock_code = relationInfoList.firstOrNull()
                    )
                )
                // Type 62 opens the page without a news id
                val activityResult = StockNewsWebviewActivity.buildIntent(context,
                    if(news.type == 62)  -1L  else stockId,
                    news.url,
                    ArrayList(relationInfoList),
                    news.title,
                    null,
                    80
                )
                context.startActivity(activityResult)
            }
        ,
        contentAlignment = Alignment.TopStart
    ) {
        // Each page's 48dp row sits below 16dp of top padding inside the 106dp Box, which leaves
        // room for the indicator over the lower part.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(horizontal = 13.dp, vertical = 16.dp),
            modifier = Modifier.fillMaxSize(),
            pageSpacing = 16.dp,
            verticalAlignment = Alignment.Top,
        ) { idx ->
            val newsItem = newsItems.value[idx]
            Content(newsItem)
        }
        // It is placed after the pager in the Box, so it is drawn on top of it. It reads its size
        // and current page from the same remembered list and pager state.
        PagerIndicator(
            Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 16.dp),
            newsItems.value.size,
            pagerState.currentPage,
            colorResource(R.color.g20),
            colorResource(R.color.g60),
            true,
        )
    }
}

@Composable
fun Content(item: InsightNews) {
    val desc = item.headline
    // Split "[category] headline" into the bracketed category and the remaining text
    val category = Regex("\\[(.*?)]").find(desc)
    // For "[Market] Stocks rise", the match is "[Market]", so bracket becomes "Market" and descStr
    // becomes "Stocks rise". With no brackets, bracket is empty and the caption ends in " · ".
    val bracket = category?.value?.replace(Regex("[\\[\\]]"), "") ?: ""
    // replace removes every occurrence of the matched text, so a repeated "[Market]" is dropped
    // from both places.
    val descStr = desc.replace(category?.value ?: "", "").trim()
    Row(
        modifier = Modifier.fillMaxWidth().height(48.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column whatever width remains after the 16dp spacer and the
        // 72dp image. Single-line ellipsis keeps both lines inside the 48dp row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                Text(
                    text = descStr,
                    style = AppTypo.Body1,
                    color = colorResource(R.color.g90),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = "${item.source} · ${bracket}",
                    style = AppTypo.Caption,
                    color = colorResource(R.color.g50),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            })
        Spacer(Modifier.width(16.dp))
        // The same placeholder drawable shows while the image loads and when loading fails. Crop
        // fills the 72dp slot, which is clipped to rounded corners.
        AsyncImage(
            model = item.imageUrl,
            modifier = Modifier
                .width(72.dp)
                .fillMaxHeight()
                .clip(RoundedCornerShape(4.dp)),
            contentDescription = "",
            contentScale = ContentScale.Crop,
            placeholder = ImagePlaceholder.Resource(R.drawable.default_placeholder_xs),
            error = ImagePlaceholder.Resource(R.drawable.default_placeholder_xs)
        )
    }
}
