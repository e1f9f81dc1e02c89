/*
 * Builds one tab view per entry of a TabSource, marks the selected tab with isSelected and bold
 * text, and tells the source about a selection unless the caller suppresses it. The orderbook
 * tab's icon is shown only for a Korean-exchange master without a valid realtime token and with a
 * non-empty status message. While the view is attached, realtime token changes recompute that
 * icon. The injected fields must be set before setTabs or attachment, and setMaster should come
 * before setTabs so the first icon state is right.
 */
package com.torlavia.stockplus.view.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.model.data.detail.StockDetailChildTab
import javax.inject.Inject
import o.Logger as AppLogger
import app.BaseStockPlusTopTabLayout as BaseTabLayout
import common.DescribedTabSource
import o.EventBus2
import app.StockMaster
import o.RealtimeTokenManager
import common.TabSource
import common.TradeSecuritiesRepository

class StockPlusTopTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseTabLayout(
    context,
    attrs
) {
    @Inject
    lateinit var flowEventBus: EventBus2

    @Inject
    lateinit var realtimeTokenManager: RealtimeTokenManager

    @Inject
    lateinit var tradeSecuritiesRepository: TradeSecuritiesRepository

    private var master: StockMaster? = null
    /**
     * View.post moves the recomputation onto the view's UI thread, so tab views are not touched
     * from the listener's calling thread.
     */
    private val realtimeListener: RealtimeTokenManager.Listener = RealtimeTokenManager.Listener {
        post { updateOrderbookIconVisibility() }
    }

    private var tabSource: TabSource? = null

    /**
     * -1 means no tab has been selected yet; selectTab stores any index as given, even one outside
     * the tab range.
     */
    @JvmField
    var selectedIndex: Int = -1

    init {
        orientation = LinearLayout.HORIZONTAL
        // Clears any children so that only the tabs added by setTabs are ever present.
        removeAllViews()
    }

    fun setMaster(master: StockMaster?) {
        this.master = master
    }

    override fun onAttachedToWindow() {
        realtimeTokenManager.addListener(realtimeListener)
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        realtimeTokenManager.removeListener(realtimeListener)
        super.onDetachedFromWindow()
    }

    /**
     * [names] 항목 별 개별 [View]를 생성
     */
    fun <T : TabSource> setTabs(
        names: T,
        count: Int
    ) {
        tabSource = names
        removeAllViews()

        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Tabs are built for 0 until count, not for the size of the source, so count must not
        // exceed what tabAt can serve.
        for (i in 0..<count) {
            val tab: View =
                inflater.inflate(R.layout.layout_sp_top_tab, this, false)
            tab.findViewById<TextView>(R.id.layout_sp_top_tab_tab).text =
                names.tabAt(i).name
            val layoutTabIcon: Number? = (names.tabAt(i) as? StockDetailChildTab<*>)?.getTabIcon()
            val currentTabKey = (names.tabAt(i) as? StockDetailChildTab<*>)?.detailChildTab?.tabKey
            // Only the orderbook tab with an icon gets its visibility set here; other tabs keep
            // the layout's own icon state.
            if (currentTabKey == "orderbook" && layoutTabIcon != null) {
                val icon = tab.findViewById<ImageView>(R.id.image_tab_icon)!!.also {
                    it.visibility = if (isOrderbookTabAllowed()
                        && tradeSecuritiesRepository.statusMessage().isNotEmpty())
                        View.VISIBLE
                    else
                        View.GONE
                }
                icon.setImageResource(layoutTabIcon.toInt())
            }
            if (names is DescribedTabSource) {
                tab.contentDescription = (names as DescribedTabSource).contentDescription()
            }
            // updateOrderbookIconVisibility finds the orderbook tab by this tag; tabs that are not
            // StockDetailChildTab get a null tag.
            tab.tag = currentTabKey // 현재의 Tab Key를 저장하여 일부 메소드에서 참조

            tab.setOnClickListener(o.TopTabClickListener(this, i))
            addView(tab)
        }
    }

    private fun isOrderbookTabAllowed(): Boolean {
        val master = master
        if (master is StockMaster
            && ExchangeCountry.KOREA == master.exchangeCountry())
            // The icon is allowed only while Korea has no valid token; a null or non-Korean master
            // gives false.
            return !realtimeTokenManager.hasValidToken(master.exchangeCountry())
        return false
    }

    /**
     * 선택한 인덱스의 탭을 선택으로 설정
     * [withoutAction]이 true 인 경우 [TabSource.onTabSelected] 콜백을 발생시키지 않음
     */
    fun selectTab(index: Int, withoutAction: Boolean) {
        AppLogger.debug("index : $index, withoutAction : $withoutAction")
        this.selectedIndex = index
        val count = childCount
        // If index matches no child, every tab ends up deselected.
        for (i in 0..<count) {
            val tab = getChildAt(i)
            val tabText = tab
                .findViewById<TextView>(R.id.layout_sp_top_tab_tab)
            if (i == index) {
                // Tapping a tab that is already selected fires no second onTabSelected; only a
                // change of selection notifies the source.
                if (!tab.isSelected) {
                    tab.isSelected = true
                    tabText.setTypeface(null, Typeface.BOLD)
                    if (!withoutAction) {
                        tabSource?.onTabSelected(index)
                    }
                }
            } else {
                tab.isSelected = false
                tabText.setTypeface(null, Typeface.NORMAL)
            }
        }
    }

    /** Selects the tab at [index]; with [notify] false the tab source is not told (as [selectTab] without action). */
    fun setCurrentItem(index: Int, notify: Boolean) = selectTab(index, !notify)

    fun updateOrderbookIconVisibility() {
        for (i in 0..<childCount) {
            val currentTab = getChildAt(i)
            if (currentTab.tag == "orderbook") {
                currentTab.findViewById<ImageView>(R.id.image_tab_icon)!!.also {
                    it.visibility = if (isOrderbookTabAllowed()
                        && tradeSecuritiesRepository.statusMessage().isNotEmpty())
                            View.VISIBLE
                    else
                            View.GONE
                }
                // Only the first tab tagged orderbook is updated.
                return
            }
        }
    }

    companion object {
        /** A tab's click (it selects the tab), as [o.TopTabClickListener] hands it on. */
        @JvmStatic
        fun onTabClick(layout: StockPlusTopTabLayout, position: Int) {
            // A user's tap always notifies the tab source, because withoutAction is false.
            layout.selectTab(position, false)
        }

        const val MAX_TAB_COUNT = 8
    }
}
