/*
 * Renders the favorite group screen's notice banner strip as a composable: it reads banner state
 * from the fragment's view model and shows the list only while banners are flagged visible. The
 * strip animates in and out with the shared view model's scroll offset, so it appears only when
 * the list is at or above the top. Each click logs a tracking event carrying the banner id before
 * launching the banner's scheme.
 */
package com.torlavia.stockplus.view.fragment.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import common.NoticeBannerList

/** Notice banners shown on the favorite group screen; a click is tracked and opens the banner's link. */
internal class FavoriteGroupFragment2_3(
    private val fragment: FavoriteGroupFragment
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        val state = FavoriteGroupFragment.viewModelOf(fragment).bannerUiState.value
        // When isBannerVisible is false nothing is emitted, so the strip takes no space at all.
        if (state.isBannerVisible) {
            // Shown only while scrollOffset is zero or negative; for example an offset of 0 shows
            // the strip and 24 hides it with the animation.
            AnimatedVisibility(
                visible = FavoriteGroupFragment.sharedViewModelOf(fragment).scrollOffset.intValue <= 0
            ) {
                Box(
                    Modifier.fillMaxWidth().background(colorResource(R.color.bg_content))
                        .padding(horizontal = 13.dp).padding(top = 8.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    NoticeBannerList(state.banners) { banner ->
                        fragment.amplitudeTracker.logEvent(
                            "공지사항_관심종목상단공지_클릭",
                            "관심종목",
                            properties = mapOf("noticeBannerId" to banner.id)
                        )
                        // Opens the banner scheme with a VIEW intent; a URI that no activity can
                        // handle is ignored.
                        try {
                            fragment.startActivity(Intent("android.intent.action.VIEW", Uri.parse(banner.scheme)))
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                }
            }
        }
    }
}
