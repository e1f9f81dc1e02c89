/*
 * Supplies one fragment per tab title to a ViewPager2, passing each one the user id and ranking
 * type from the view model.
 */
package realtime

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torlavia.stockplus.ui.user.viewmodel.UserHomeViewModel
// The ranker's tabs under the names this pager uses: returns, holdings, and the trading record.
import o.UserHomeReturnFragment as UserHomeFirstTabFragment
import o.UserHomeHoldingStockFragment as UserHomeSecondTabFragment
import o.TextToolbar as UserInvestmentFragment

class UserHomePagerAdapter(
    activity: FragmentActivity,
    private val tabs: Array<String>,
    private val model: UserHomeViewModel
) : FragmentStateAdapter(activity) {
    override fun getItemCount() = tabs.size

    override fun createFragment(position: Int): Fragment {
        // Built fresh on each call, so the investment id added for position 2 never reaches
        // another tab's arguments.
        val args = Bundle().apply {
            putLong("userId", model.userId)
            putString("rankingType", model.rankingType)
        }
        // Positions 0 to 2 map to fixed tabs, and any other position, such as 3 when four titles
        // are given, gets the first tab's fragment.
        return when (position) {
            0 -> UserHomeFirstTabFragment.newInstance(args)
            1 -> UserHomeSecondTabFragment.newInstance(args)
            2 -> {
                // A zero or negative id is left out of the arguments.
                if (model.investmentId > 0) {
                    args.putInt("investment_id", model.investmentId)
                }
                UserInvestmentFragment.newInstance(args)
            }
            else -> UserHomeFirstTabFragment.newInstance(args)
        }
    }
}
