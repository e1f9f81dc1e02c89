package o

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.feature.news.viewmodels.StrictNewsViewModel
import java.util.Locale

/**
 * The compose part of the news screen: popular posts, the realtime unlisted stocks and the recent
 * news, each under its title; an empty section is left out.
 */
@Composable
fun StrictNewsContents(
    profile: StrictNewsViewModel.ComposeItems,
    @Suppress("UNUSED_PARAMETER") amplitudeTracker: AmplitudeTracker,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
        if (profile.popularPosts.isNotEmpty()) {
            TypoText(text = "인기 게시글", typo = AppTypo.Title4, modifier = Modifier.padding(vertical = 12.dp))
            profile.popularPosts.forEach { post ->
                Column(modifier = Modifier.padding(vertical = 6.dp)) {
                    TypoText(text = post.title, typo = AppTypo.Body1)
                    TypoText(text = post.nickname, typo = AppTypo.Body2, color = colorResource(R.color.g60))
                }
            }
        }
        if (profile.realtimeStocks.stocks.isNotEmpty()) {
            TypoText(text = "실시간 종목", typo = AppTypo.Title4, modifier = Modifier.padding(vertical = 12.dp))
            profile.realtimeStocks.stocks.forEach { stock ->
                Row(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
                    TypoText(text = stock.name, typo = AppTypo.Body1, modifier = Modifier.weight(1f))
                    TypoText(
                        text = String.format(Locale.US, "%,d  %+.2f%%", stock.price, stock.changeRate),
                        typo = AppTypo.Body2,
                    )
                }
            }
        }
        if (profile.recentNews.isNotEmpty()) {
            TypoText(text = "최신 뉴스", typo = AppTypo.Title4, modifier = Modifier.padding(vertical = 12.dp))
            profile.recentNews.forEach { news ->
                Column(modifier = Modifier.padding(vertical = 6.dp)) {
                    TypoText(text = news.titleText, typo = AppTypo.Body1)
                    TypoText(text = news.publisher, typo = AppTypo.Body2, color = colorResource(R.color.g60))
                }
            }
        }
    }
}
