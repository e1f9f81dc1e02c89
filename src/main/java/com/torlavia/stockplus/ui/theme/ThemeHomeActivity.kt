/*
 * Hosts the theme home screen: a tab layout bound to a pager of country pages, with a title and a
 * search button in the toolbar. The starting tab comes from the launching intent. That is either a
 * deep link's selectedTab query parameter or a serialized ThemeCountry extra, and KOREA otherwise.
 * createIntent adds clear-top and single-top flags, so a running instance gets onNewIntent, which
 * rereads the country and jumps to its tab.
 */
package com.torlavia.stockplus.ui.theme

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.torlavia.stockplus.R
import com.torlavia.stockplus.util.setupTitleView
import databinding.ActivityThemeHomeBinding
import o.ThemeHomeClickListener
import realtime.ThemeHomePagerAdapter
import realtime.ThemeCountryTabs
import o.ThemeSearchActivity
import common.AnalyticsLogger
import common.BaseBindingActivity

class ThemeHomeActivity : o.HiltBaseBindingActivity<ActivityThemeHomeBinding>() {
    override val layoutResId: Int
        get() = R.layout.activity_theme_home

    fun onReady() {

    }

    override fun onBindingReady(binding: ActivityThemeHomeBinding, savedInstanceState: Bundle?) {
        binding.setupBinding(savedInstanceState)
    }

    private fun ActivityThemeHomeBinding.setupBinding(savedInstanceState: Bundle?) {
        this@ThemeHomeActivity.setupTitleView(toolbar.tvTitle)

        toolbar.clSearchAdd.setOnClickListener(ThemeHomeClickListener(this@ThemeHomeActivity))

        setupTabLayout()
    }

    private fun ActivityThemeHomeBinding.setupTabLayout() {

        // Logs each tab selection with the title of the country at the same index of
        // ThemeCountryTabs.getCountries().
        tlTheme.setOnSelectTab { tabIndex ->
            AnalyticsLogger.logEvent(
                major = "테마홈",
                action = "테마탭선택",
                itemId = ThemeCountryTabs.getCountries()[tabIndex].title
            )
        }

        vpTheme.adapter = ThemeHomePagerAdapter(this@ThemeHomeActivity)
        // Tab labels come from that same list, looked up by pager position.
        tlTheme.attachViewPager(vpTheme) { position ->
            ThemeCountryTabs.getCountries()[position].title
        }.attach()

        // Runs after the adapter and tabs are attached, so the pager has pages to move to; false
        // skips the scroll animation.
        val country = getCountryFromIntent(intent)
        vpTheme.setCurrentItem(ThemeCountryTabs.getCountries().indexOf(country), false)
    }


    companion object {
        @JvmStatic
        fun launch(activity: ThemeHomeActivity) {
            // Starts the screen built by ThemeSearchActivity.createIntent, not this activity.
            activity.startActivity(ThemeSearchActivity.createIntent(activity))
        }

        @JvmStatic
        fun createIntent(context: Context, country: ThemeCountry): Intent {
            return Intent(context, ThemeHomeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("country", country)
            }
        }
    }

    private fun getCountryFromIntent(intent: Intent): ThemeCountry {
        val data: Uri? = intent.data
        if (data == null) {
            // With no URI, uses the extra put by createIntent, or KOREA when it is absent.
            return (intent.getSerializableExtra("country") ?: ThemeCountry.KOREA) as ThemeCountry
        }

        val selectedTab: String? = data.getQueryParameter("selectedTab")
        if (selectedTab == null || selectedTab.isEmpty()) {
            return ThemeCountry.KOREA
        }

        // Matches countryCode exactly: selectedTab=USA gives USA, while selectedTab=usa or an
        // unknown code gives KOREA.
        return ThemeCountry.Companion.fromCountryCode(selectedTab) ?: ThemeCountry.KOREA
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val country = getCountryFromIntent(intent)
        binding.vpTheme.setCurrentItem(ThemeCountryTabs.getCountries().indexOf(country), false)
    }
}
