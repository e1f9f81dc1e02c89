/*
 * Draws a 40dp rounded notice strip with a calendar icon and a vertically rolling pager that shows
 * one-line banner titles. The pager's page-change callback stores the current banner in
 * selectedBanner, and tapping the strip passes that banner to onBannerClick. Until the first page
 * change, taps do nothing. Each title is picked for the dark or light theme, its newlines become
 * <br>, and the HTML is rendered as annotated text.
 */
package o

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.notice.NoticeBanner
import com.torlavia.stockplus.designsystem.typo.AppTypo
import common.toAnnotatedString

@Composable
fun NoticeBannerScreen(
    banners: List<NoticeBanner>,
    onBannerClick: (NoticeBanner) -> Unit
) {
    // Remembered across recompositions and null until onPageChanged first fires. It has no key, so
    // it is not reset when banners changes.
    val selectedBanner = remember { mutableStateOf<NoticeBanner?>(null) }

    Row (
        modifier = Modifier
            .fillMaxWidth()
            .height((40.dp))
            .background(colorResource(R.color.bg_interest_notice), RoundedCornerShape(8.dp))
            .clip(shape = RoundedCornerShape(8.dp))
            .clickable { selectedBanner.value?.let { onBannerClick(it) } }
            .padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Image(
            painter = painterResource(id = R.drawable.img_calendar_result),
            contentDescription = null, 
            modifier = Modifier.size(20.dp)
        )

        Spacer(
            modifier = Modifier.width(6.dp)
        )

        // Maps a pager index onto the banner list, wrapping around when there are several banners
        fun pickBanner(index: Int): NoticeBanner? = when {
            // With 3 banners, index 4 gives banners[1]. getOrNull returns null for a negative
            // index instead of throwing.
            banners.size > 1 -> banners.getOrNull(index % banners.size)
            else -> banners.firstOrNull()
        }

        // The pager is given banners.size pages, and both the page callback and the page content
        // resolve their index through pickBanner.
        VerticalAutoRollingPager(
            itemCount = banners.size,
            onPageChanged = { index -> selectedBanner.value = pickBanner(index) },
        ) { index ->
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.CenterStart
            ) {
                val banner = pickBanner(index)
                // With an empty list pickBanner returns null, so the page draws nothing.
                if (banner != null) {
                    // isSystemInDarkTheme chooses the title variant. A null title is turned into
                    // empty text on the next line.
                    val title = banner.getUiModeTitle(isSystemInDarkTheme())
                    // Line breaks, with or without a carriage return before them, are replaced by
                    // <br> because HTML parsing would otherwise collapse them into spaces.
                    // "A\r\nB" becomes "A<br>B".
                    val text = HtmlCompat.fromHtml(title.orEmpty().replace("(\r)?\n".toRegex(), "<br>"), HtmlCompat.FROM_HTML_MODE_LEGACY)
                    Text(
                        text = text.toAnnotatedString(),
                        style = listOf(AppTypo.Tab2, AppTypo.Body3),
                        color = colorResource(id = R.color.g70),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
    }
}
