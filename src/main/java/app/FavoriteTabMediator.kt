package app

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torlavia.stockplus.ui.theme.ThemeCountry

/**
 * Ties the favourite group's bottom-sheet tabs to its pager (PagesAdapter): the popular page
 * first, then one theme page per ThemeCountry, titled by that country.
 */
class FavoriteTabMediator(tabLayout: TabLayout, viewPager: ViewPager2) {
    private val mediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
        tab.text = if (position == 0) {
            "\uc778\uae30!\uc885\ubaa9"
        } else {
            ThemeCountry.entries.getOrNull(position - 1)?.title
        }
    }

    fun attach() = mediator.attach()
}
