/*
 * Bolds the selected tab's text and restores normal weight when that tab is deselected, fetching
 * the TextView by tab position through the helper; reselection changes nothing.
 */
package app

import android.graphics.Typeface
import com.google.android.material.tabs.TabLayout
import app.TabLayoutUtils as TabLayoutHelper

class TabSelectionListener(private val tabLayout: TabLayout) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        val tabText = TabLayoutHelper.getTabTextView(tabLayout, tab.position) // TextView 직접 접근
        // Passing null as the typeface applies the style to the default family.
        tabText.setTypeface(null, Typeface.BOLD) // 볼드 적용
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        val tabText = TabLayoutHelper.getTabTextView(tabLayout, tab.position) // TextView 직접 접근
        tabText.setTypeface(null, Typeface.NORMAL) // 기본 스타일로 변경
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
