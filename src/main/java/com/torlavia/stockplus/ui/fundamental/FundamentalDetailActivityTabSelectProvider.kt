/*
 * Labels tabs from entryTypes. On selection it shows that entry's diagnosis before it marks the
 * tab selected in the strip.
 */
package com.torlavia.stockplus.ui.fundamental

import com.torlavia.stockplus.model.data.detail.TabInterface

import o.TabPageProvider
import o.TabViews

class FundamentalDetailActivityTabSelectProvider(
    private val activity: FundamentalDetailActivity,
    private val views: TabViews
) : TabPageProvider {

    override fun getTab(index: Int): TabInterface {
        // An index outside entryTypes throws.
        return TabInterface.Simple(activity.entryTypes[index].typeName)
    }

    override fun scrollToTab(index: Int) {
        activity.showEntryDiagnosis(activity.entryTypes[index])
        views.tabStrip.selectItem(index, true)
    }

}
