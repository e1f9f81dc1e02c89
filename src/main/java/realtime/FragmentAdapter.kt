/*
 * Supplies a ViewPager2 with one page fragment per alarm kind, built through Creator from that
 * page's kind.
 */
package realtime

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.torlavia.stockplus.model.data.alarm.AlarmKind

class FragmentAdapter(activity: FragmentActivity, private val kinds: Array<AlarmKind>) :
    FragmentStateAdapter(activity) {
    /**
     * The page count is the array length, so an empty array shows no pages.
     */
    override fun getItemCount(): Int = kinds.size

    override fun createFragment(position: Int): Fragment {
        return Creator.create(
            kinds[position]
        )
    }

}
