/*
 * Sets the selected tab's text to bold and sets an unselected tab's text back to normal. Each text
 * view is found by the tab's position in the held TabLayout.
 */
package o

import android.graphics.Typeface
import app.TabLayoutUtils
import com.google.android.material.tabs.TabLayout

/**
 * TabLayout 선택 변경 시 탭 텍스트의 폰트(bold/normal)을 토글하는 리스너.
 */
class TabTypefaceListener(
    private val tabLayout: TabLayout,
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        TabLayoutUtils.getTabTextView(tabLayout, tab.position).setTypeface(null, Typeface.BOLD)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        TabLayoutUtils.getTabTextView(tabLayout, tab.position).setTypeface(null, Typeface.NORMAL)
    }

    /**
     * The tab is already bold from its earlier selection, so nothing is done.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
