/*
 * Drives a two-level tab screen for stock details, where a group tab chooses a strip of child tabs
 * and a child tab shows or creates the matching DetailFragment in the activity's content
 * container. onGroupSelected and TabClickListener both lead into showChildTabs, which installs a
 * TabSelectionListener on tabLayout and selects a child. That listener records the choice in
 * tabState, swaps fragments and notifies tabChangedListener. stockInfo, contextTitle, shortCodes
 * and sort are read when a new fragment's arguments are built, so they should be set before a tab
 * is selected.
 */
package realtime

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.appsflyer.R
import com.torlavia.stockplus.model.data.detail.DetailTabType
import com.torlavia.stockplus.model.data.detail.StockDetailChildTab
import com.torlavia.stockplus.model.data.detail.StockDetailGroupTab
import com.torlavia.stockplus.model.data.detail.TabInterface
import com.torlavia.stockplus.view.fragment.detail.DetailFragment
import com.torlavia.stockplus.view.widget.StockPlusTopTabLayout
import java.lang.ref.WeakReference
import o.Analytics
import app.EventTracker
import common.StockInfo

class DetailTabController(
    private val activity: FragmentActivity,
    val tabLayout: StockPlusTopTabLayout,
    val tracker: TabTracker,
    private val repository: TabRepository,
    private val eventTracker: EventTracker
) {
    /**
     * Built from repository on first access; both listeners read and write this one instance.
     */
    val tabState: TabState by lazy { TabState(repository) }
    var stockInfo: StockInfo? = null
    var tabChangedListener: OnTabChangedListener? = null
    /**
     * Held weakly so the controller does not keep a removed fragment alive; its tag, the fragment
     * class name, decides whether a selection needs a fragment transaction.
     */
    var currentFragment: WeakReference<DetailFragment<*>>? = null

    var shortCodes: ArrayList<StockInfo>? = null
    var contextTitle: String? = null
    var sort: String? = null

    fun interface OnTabChangedListener {
        fun onTabChanged(type: DetailTabType, tab: StockDetailGroupTab)
    }

    fun onGroupSelected(index: Int, childIndex: Int) {
        // Group selection does nothing until stockInfo has been set.
        if (stockInfo != null) {
            tracker.trackTabPosition(index, false)
            showChildTabs(tabState.groupTabs, index, childIndex)
        }
    }

    private fun showChildTabs(
        tabs: List<StockDetailGroupTab>,
        index: Int,
        childIndex: Int
    ) {
        // index is not bounds-checked, so an index outside tabs throws here.
        val tab = tabs[index]
        val childTabs = tab.childTabList

        // The strip is shown only for more than one child; a group with a single child hides the
        // bar, but that child is still selected below.
        if (childTabs.size > 1) tabLayout.visibility = View.VISIBLE
        else tabLayout.visibility = View.GONE

        tabLayout.setTabProvider(
            TabSelectionListener(
                childTabs = childTabs,
                groupTabs = tabs,
                groupIndex = index
            ),
            tabCount = childTabs.size
        )

        // An out-of-range childIndex falls back to 0, so with 3 children a childIndex of 5 selects
        // child 0; a negative index is passed through unchanged.
        tabLayout.selectTab(if (childIndex >= childTabs.size) 0 else childIndex, false)
    }

    fun showStockInfo(info: StockInfo) {
        currentFragment?.get()?.let {
            // A fragment that is not ready is skipped, and an exception from setStockInfo is
            // logged rather than rethrown.
            if (it.isReady) {
                try {
                    it.setStockInfo(stockInfo = info, calledFirst = false)
                } catch (e: Exception) {
                    Logger.logError(e)
                }
            }
        }
    }

    /**
     * Bound to one group: positions index into that group's childTabs, and groupIndex locates it
     * in groupTabs.
     */
    inner class TabSelectionListener(
        private val childTabs: ArrayList<StockDetailChildTab<*>>,
        private val groupTabs: List<StockDetailGroupTab>,
        private val groupIndex: Int
    ) : TabCallbacks {

        override fun getTab(position: Int): TabInterface = childTabs[position]

        override fun onTabSelected(index: Int) {
            val tab = groupTabs.getOrNull(groupIndex) ?: return
            if (tab.type == DetailTabType.NEWS) {
                Analytics.logClick(
                    name = "종목상세_뉴스공시",
                    category = "화면진입",
                    label = null,
                    shortCode = stockInfo?.shortCode,
                )
            } else if (tab.type == DetailTabType.COMMUNITY) {
                // Clears the dot on the tab and in the shared DotStateHolder, then reports the
                // tabs again; this runs only while isDot is still true.
                if (tab.isDot) {
                    tab.isDot = false
                    DotStateHolder.dotState().setDotVisible(false)
                    tracker.trackTabs()
                }
            }
            val state = tabState
            val prevGroupIdx = state.currentIndex
            val groupKey = state.groupTabs[groupIndex].type
            val prevChildIdx = state.childTabs[groupKey]
            // tabState is updated before the fragment swap, keyed by group type, so each group
            // remembers its last child.
            state.currentIndex = groupIndex
            val detailChildTab = (state.groupTabs[groupIndex].childTabList[index]).detailChildTab
            state.childTabs[groupKey] = detailChildTab

            lateinit var childFragment: Fragment

            val childTab = childTabs[index]
            val childFragClsName = childTab.getFragmentClass().name

            // Fragments are added with their class name as tag, so a match means this child is
            // already showing and only its stock info is refreshed.
            if (childFragClsName != currentFragment?.get()?.tag) {
                val fm = activity.supportFragmentManager
                val ft = fm.beginTransaction()
                // Each visible fragment with another tag is hidden and capped at STARTED unless
                // FragmentVisibility.check returns true for it.
                for (frag in fm.fragments) {
                    if (frag.isHidden) continue
                    if (childFragClsName != frag.tag) {
                        if (!(FragmentVisibility.check(
                                arrayOf(frag),
                                -2091411001,
                                2091411001,
                                System.currentTimeMillis().toInt()
                            ) as Boolean)
                        ) {
                            ft.hide(frag)
                            ft.setMaxLifecycle(frag, Lifecycle.State.STARTED)
                        }
                    }
                }
                // Reuses a fragment added earlier; the synchronous commit lets showStockInfo see
                // it shown and RESUMED.
                val existFrag = fm.findFragmentByTag(childFragClsName) as? DetailFragment<*>
                if (existFrag != null) {
                    childFragment = existFrag
                    ft.show(childFragment)
                    ft.setMaxLifecycle(childFragment, Lifecycle.State.RESUMED)
                    ft.commitNowAllowingStateLoss()
                    currentFragment = WeakReference(childFragment as DetailFragment<*>)
                    stockInfo?.let { showStockInfo(it) }
                } else {
                    // Arguments come from the shared state; null fields are left out of the
                    // bundle.
                    val args = Bundle().apply {
                        stockInfo?.let { putString("shortCode", it.shortCode) }
                        contextTitle?.let { putString("context_title", it) }
                        shortCodes?.let { putString("short_code_list", ShortCodeFormatter.formatShortCodes(it)) }
                        sort?.let { putString("sort", it) }
                    }
                    // Creates the child's fragment and adds it to R.id.content under the
                    // class-name tag that later selections compare against.
                    childFragment = childTab.getFragment(activity, bundle = args)
                    ft.add(R.id.content, childFragment, childFragClsName)
                    ft.commitNowAllowingStateLoss()
                    currentFragment = WeakReference(childFragment as DetailFragment<*>)
                }
            } else {
                stockInfo?.let { showStockInfo(it) }
            }
            // Reports the group tab's type, not the child tab's.
            tabChangedListener?.onTabChanged(
                tab.type,
                groupTabs[groupIndex]
            )
        }
    }

    /**
     * Handles the top-level group strip; stockInfo is fixed when the listener is constructed.
     */
    inner class TabClickListener(
        private val groupTabs: ArrayList<StockDetailGroupTab>,
        private val stockInfo: StockInfo
    ) : TabCallbacks {

        override fun getTab(position: Int): TabInterface = groupTabs[position]

        override fun onTabSelected(index: Int) {
            // Analytics reads tabState.groupTabs, while showChildTabs below uses the constructor's
            // groupTabs list.
            val tab = tabState.groupTabs.getOrNull(index)
            if (tab?.type == DetailTabType.INFORMATION) {
                Analytics.logClick(
                    name = "종목상세",
                    category = "종목정보_버튼클릭",
                    label = null,
                    shortCode = stockInfo.shortCode,
                )
            } else if (tab?.type == DetailTabType.COMMUNITY) {
                eventTracker.logEvent(
                    title = "그룹/탭_클릭",
                    event = "종목상세",
                    page = "토론탭"
                )
            }
            // Restores the child last chosen for this group, as recorded in tabState.
            val childIndex = tabState.findChildIndex(index)
            showChildTabs(groupTabs, index, childIndex)
        }
    }
}
