/*
 * Shows a stock's information as swipeable sub-tabs in a ViewPager2 and rebuilds the tab set every
 * time stock data arrives. onInfoLoaded picks the tabs from the item's exchange country, diagnosis
 * availability and security group. It then binds the tab strip and a fresh TabPagerAdapter, and
 * restores the tab remembered in the activity-scoped DetailInfoViewModel. Page changes come back
 * through registerPageListener, which stores the selection, logs analytics and syncs the strip.
 * The adapter builds child fragments from code, shortCodeList, contextTitle, accessMessage and
 * market when ViewPager2 asks for them, so those fields must be set before it is attached.
 */
package realtime

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.master.Market
import com.torlavia.stockplus.core.model.master.SecurityGroup
import com.torlavia.stockplus.model.data.detail.TabInterface
import com.torlavia.stockplus.ui.detail.info.DetailInfoChildTab
import com.torlavia.stockplus.ui.detail.info.DetailInfoViewModel
import com.torlavia.stockplus.ui.detail.info.DetailWebViewFragment
import com.torlavia.stockplus.ui.detail.info.company.DetailCompanyFragment
import com.torlavia.stockplus.ui.detail.info.diagnosis.DetailDiagnosisFragment
import com.torlavia.stockplus.ui.detail.info.dividend.DetailDividendFragment
import com.torlavia.stockplus.ui.detail.info.finance.DetailFinanceFragment
import com.torlavia.stockplus.ui.detail.info.summary.DetailSummaryFragment
import com.torlavia.stockplus.view.activity.detail.DetailViewModel
import common.AnalyticsLogger
import common.BaseBindingFragment
import o.FeedEmptyBinding

class DetailInfoFragment : BaseBindingFragment<FeedEmptyBinding>(), DetailSummaryFragment.ChildTabListener {

    override val layoutRes: Int
        get() = R.layout.fragment_detail_info

    /**
     * Because this is scoped to the activity, selectedTab outlives this fragment and carries the
     * chosen tab into later onInfoLoaded calls.
     */
    private val viewModel: DetailInfoViewModel by activityViewModels()
    private val activityViewModel: DetailViewModel by activityViewModels()

    /**
     * Changed in place, and the adapter holds this same list, so clearing it also changes what the
     * adapter built in a previous load sees.
     */
    private val tabs = ArrayList<DetailInfoChildTab>()

    private var pagerAdapter: TabPagerAdapter? = null

    private var shortCodeList: String? = null
    private var contextTitle: String? = null
    private var code: String = ""
    private var accessMessage: String? = null
    private var market: Market? = null
    /**
     * The last tab passed to trackTab, so a repeat selection during a layout pass is not logged
     * twice.
     */
    private var lastTab: DetailInfoChildTab? = null

    override fun registerPageListener() {
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // An out-of-range position leaves selectedTab as it was.
                tabs.getOrNull(position)?.let { viewModel.selectedTab = it }
                trackTab(tabs.getOrNull(position))
                binding.tabLayout?.selectTab(position, true)
                activityViewModel.updateNavigationEnabled(false)
            }
        })
    }
    
    override fun onInfoLoaded(item: StockDetail, isActiveExchange: Boolean) {
        // Missing arguments leave both values null, and they are passed on as null to the
        // diagnosis tab.
        arguments?.let {
            shortCodeList = it.getString("short_code_list")
            contextTitle = it.getString("context_title")
        }

        code = item.code

        tabs.clear()
        // Any other item type leaves tabs empty, which hides the strip and gives the pager zero
        // pages.
        if (item is PriceSnapshot) {
            if (ExchangeCountry.USA == item.exchangeCountry) {
                tabs.add(DetailInfoChildTab.WebViewUsa)
            } else {
                if (item.hasDiagnosis()) {
                    tabs.add(DetailInfoChildTab.Diagnosis)
                }
                // Fund-like groups get one web view tab; a Korean ETF with diagnosis ends up with
                // two tabs: Diagnosis, then WebViewKorea.
                if (SecurityGroup.ETF == item.securityGroup || SecurityGroup.ETN == item.securityGroup ||
                    SecurityGroup.MUTUAL_FUND == item.securityGroup || SecurityGroup.REITS_FUND == item.securityGroup) {
                    tabs.add(DetailInfoChildTab.WebViewKorea)
                } else {
                    tabs.add(DetailInfoChildTab.Summary)
                    tabs.add(DetailInfoChildTab.Finance)
                    tabs.add(DetailInfoChildTab.Company)
                    tabs.add(DetailInfoChildTab.Dividend)
                }
            }
        }

        accessMessage = (item as? PriceSnapshot)?.accessMessage
        market = (item as? PriceSnapshot)?.market

        if (tabs.size <= 1) {
            binding.tabLayout?.visibility = View.GONE
        } else {
            binding.tabLayout?.apply {
                visibility = View.VISIBLE
                setAdapter(object : TabAdapter {
                    override fun getTabInterface(position: Int) =
                        TabInterface.Simple(getString(tabs[position].titleResId))
                    override fun selectTab(position: Int) { binding.viewPager?.setCurrentItem(position) }
                }, tabs.size)
            }
        }

        // A new adapter is made on each load so that the pages are recreated for the current code
        // and tab set.
        pagerAdapter = TabPagerAdapter(this, tabs)
        binding.viewPager?.adapter = pagerAdapter
        binding.viewPager?.isUserInputEnabled = tabs.size > 1

        // Prefer the previously selected tab, otherwise the first available tab in declaration order
        val indexi = DetailInfoChildTab.entries.firstNotNullOfOrNull {
            if (tabs.contains(it)) tabs.indexOf(it) else null
        } ?: 0
        // Example: selectedTab is Finance and tabs are Summary, Finance, Company, Dividend, giving
        // index 1. For a USA stock, indexOf returns -1 and indexi is used, and indexi is 0 when
        // tabs is empty.
        val index = tabs.indexOf(viewModel.selectedTab).takeIf { it >= 0 } ?: indexi
        // Jumps without animation; the resulting onPageSelected stores the tab and logs it.
        binding.viewPager?.setCurrentItem(index, false)

        super.onInfoLoaded(item, isActiveExchange)
    }

    override fun onPageReady() {}

    /**
     * A request for a tab that this stock doesn't have is ignored.
     */
    override fun onChildTabSelected(tab: DetailInfoChildTab) {
        val index = tabs.indexOf(tab)
        if (index >= 0) {
            binding.viewPager?.setCurrentItem(index)
        }
    }

    fun currentTabTitle(): String {
        // Needs at least one tab, because currentItem indexes straight into tabs.
        val tab = tabs[binding.viewPager.currentItem]
        return when (tab) {
            DetailInfoChildTab.Summary -> "요약탭"
            DetailInfoChildTab.Finance -> "재무탭"
            DetailInfoChildTab.Company -> "기업탭"
            DetailInfoChildTab.Dividend -> "배당탭"
            DetailInfoChildTab.Diagnosis -> "분석탭"
            DetailInfoChildTab.WebViewKorea, DetailInfoChildTab.WebViewUsa -> ""
        }
    }

    private fun trackTab(tab: DetailInfoChildTab?) {
        // Skips logging only when the pager is in a layout pass and the tab equals the last one;
        // lastTab is updated even when nothing is logged.
        if (tab != null && (binding.viewPager?.isInLayout != true || lastTab != tab)) {
            AnalyticsLogger.logEvent(
                "종목상세_종목정보_${getString(tab.titleResId)}탭",
                "화면진입", null, code, 16
            )
        }
        lastTab = tab
    }

    /**
     * Declared inner so that createFragment reads the outer fields at page creation time, not when
     * the adapter is built.
     */
    inner class TabPagerAdapter(fragment: Fragment, private val tabList: List<DetailInfoChildTab>) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return tabList.size
        }

        override fun createFragment(position: Int): Fragment {
            return when (tabList[position]) {
                DetailInfoChildTab.Diagnosis -> DetailDiagnosisFragment.newInstance(code, shortCodeList, contextTitle)
                DetailInfoChildTab.Summary -> DetailSummaryFragment.newInstance(code)
                DetailInfoChildTab.Finance -> DetailFinanceFragment.newInstance(code)
                DetailInfoChildTab.Company -> DetailCompanyFragment.newInstance(code)
                DetailInfoChildTab.Dividend -> DetailDividendFragment.newInstance(code)
                DetailInfoChildTab.WebViewKorea -> DetailWebViewFragment.newInstance(code, DetailWebViewFragment.Type.KOREA_STOCK_INFORMATION)
                // The USA web view gets accessMessage and market instead of code; both are null
                // when the item was not a PriceSnapshot.
                DetailInfoChildTab.WebViewUsa -> DetailWebViewFragment.newInstance(accessMessage, DetailWebViewFragment.Type.USA_STOCK_INFORMATION, market)
            }
        }
    }
}
