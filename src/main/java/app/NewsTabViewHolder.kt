/*
 * Holds a list row with a TabLayout that gets two text tabs and forwards tab selection to the
 * adapter's OnTabChangeListener. The selected tab's label is set bold and the tab being left goes
 * back to normal, both by tab position.
 */
package app
import o.NewsAdapter

import android.graphics.Typeface
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout

class NewsTabViewHolder(
    val binding: ItemNewsTabBinding,
    val listener: NewsAdapter.OnTabChangeListener
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.setListener(listener)
        val tabLayout = binding.tabLayout

        tabLayout.addTab(tabLayout.newTab().setText("뉴스"))
        tabLayout.addTab(tabLayout.newTab().setText("공시"))

        // The listener is added only after both tabs exist. Reselecting a tab does nothing, so
        // onTabChanged fires only when the selected position changes.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tabLayout.getTabTextView(tab.position).setTypeface(null, Typeface.BOLD);
                listener.onTabChanged(tab.position)
            }
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
                tabLayout.getTabTextView(tab.position).setTypeface(null, Typeface.NORMAL)
            }
        })
    }
}
