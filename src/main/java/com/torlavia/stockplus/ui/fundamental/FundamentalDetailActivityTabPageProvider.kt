/*
 * Labels tabs from the activity's entryTypes. On selection it moves the pager to that tab and
 * scrolls its container there.
 */
package com.torlavia.stockplus.ui.fundamental

import com.torlavia.stockplus.model.data.detail.TabInterface

import o.TabPageProvider
import o.TabViews

class FundamentalDetailActivityTabPageProvider(
    private val activity: FundamentalDetailActivity,
    private val views: TabViews
) : TabPageProvider {

    override fun getTab(index: Int): TabInterface {
        return TabInterface.Simple(activity.entryTypes[index].typeName)
    }

    override fun scrollToTab(index: Int) {
        with(views) {
            tabPager.selectItem(index, false)
            // Scrolls vertically so the pager's top edge reaches the top of tabScroll.
            tabScroll.scrollTo(0, tabPager.y.toInt())
        }
    }
}
