package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The simulated investment information screen's pages: service introduction, then usage information. */
class SimulatedInvestmentInformationTabAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    /** One title per page position. */
    val tabTitles: List<String> = listOf("서비스 소개", "이용 안내")

    override fun getItemCount(): Int = tabTitles.size

    override fun createFragment(position: Int): Fragment =
        when (position) {
            0 -> SimulatedInvestmentServiceIntroFragment()
            else -> SimulatedInvestmentUsageIntroFragment()
        }
}
