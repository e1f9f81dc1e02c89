/*
 * Supplies the pages of a ViewPager2, one per Titles entry. Position 1 shows the ticket fragment,
 * and every other position shows a web view fragment opened on the Guide URL type.
 */
package realtime

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torlavia.stockplus.feature.usarealtime.Titles
import com.torlavia.stockplus.feature.usarealtime.UsaRealtimeTicketFragment
import com.torlavia.stockplus.feature.usarealtime.UsaRealtimeUrlType
import com.torlavia.stockplus.feature.usarealtime.UsaRealtimeWebViewFragment

class UsaRealtimePagerAdapter(
    activity: FragmentActivity,
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = Titles.entries.size

    override fun createFragment(position: Int): Fragment {
        // Each call makes a new fragment, and FragmentStateAdapter saves and restores its state.
        return when (position) {
            1 -> UsaRealtimeTicketFragment()
            else -> UsaRealtimeWebViewFragment.newInstance(UsaRealtimeUrlType.Guide)
        }
    }
}
