/*
 * Feeds ViewPager2 one DetailNewsFragment per NewsTab and picks the news filter from the tab's
 * type. It also gives FragmentStateAdapter stable ids, so the adapter can tell pages that survive
 * update apart from new ones.
 */
package o

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.torlavia.stockplus.network.type.NewsFilterType
import com.torlavia.stockplus.ui.detail.news.DetailNewsFragment

class NewsPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    @JvmField
    var pages: List<NewsTab> = emptyList()

    @JvmField
    var itemIds = emptyList<Long>()

    /** Replaces the pages; each page keeps one id for its code and type, so an unchanged page keeps its fragment. */
    fun update(tabs: List<NewsTab>) {
        pages = tabs
        // Ids follow each tab's hashCode, so two tabs with equal hashes get the same id.
        itemIds = tabs.map { it.hashCode().toLong() }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return pages.size
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = when (pages[position].type) {
            NewsFilterType.NEWS -> DetailNewsFragment.newInstance(pages[position].code, NewsFilterType.NEWS, "")
            NewsFilterType.DISCLOSURE -> DetailNewsFragment.newInstance(pages[position].code, NewsFilterType.DISCLOSURE, "\uc885\ubaa9\uc0c1\uc138_\uacf5\uc2dc")
        }
        return fragment
    }

    override fun getItemId(position: Int): Long {
        // A position outside the list returns NO_ID instead of throwing.
        return itemIds.getOrNull(position) ?: RecyclerView.NO_ID
    }

    override fun containsItem(itemId: Long): Boolean {
        // FragmentStateAdapter drops any saved fragment whose id no longer appears in itemIds.
        return itemIds.contains(itemId)
    }
}
