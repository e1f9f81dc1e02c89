/*
 * Shows two CorporationListFragment pages in a ViewPager2 under a TabLayout, opening on the tab
 * the caller picks. createIntent stores that tab index as the selectedTab extra. onBindingReady
 * then sets up the header and toolbar, installs the adapter, links the tabs to the pages and jumps
 * to the stored index.
 */
package o

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torlavia.stockplus.R
import com.torlavia.stockplus.util.setupActivityView
import com.torlavia.stockplus.util.setupToolbar
import com.google.android.material.tabs.TabLayoutMediator
import databinding.ActivityInvestmentCompanyDetailBinding
import app.BaseBindingActivity

class InvestmentCompanyDetailActivity :
    BaseBindingActivity<ActivityInvestmentCompanyDetailBinding>() {

    companion object {

        fun createIntent(
            context: Context,
            shortCode: String,
            isFirstTab: Boolean
        ): Intent {
            val intent = Intent(context, InvestmentCompanyDetailActivity::class.java)
            intent.putExtra("shortCode", shortCode)
            // isFirstTab true gives index 0 and false gives 1, matching the adapter's two pages.
            intent.putExtra("selectedTab", if (isFirstTab) 0 else 1)
            return intent
        }
    }

    override fun observeViewModel() { }

    override fun getLayoutId(): Int = R.layout.activity_investment_company_detail

    private val adapter by lazy { TabPagerAdapter() }

    override fun onBindingReady(binding: ActivityInvestmentCompanyDetailBinding, savedInstanceState: Bundle?) {
        binding.let { iBinding ->
            setupActivityView(this, iBinding.headerView)
            setupToolbar(iBinding.toolbar)
            iBinding.viewPager.adapter = adapter
            // attach() needs the pager adapter already set, so this must come after the adapter
            // assignment; position 0 is labelled 출자 회사 and position 1 피출자 회사.
            TabLayoutMediator(iBinding.tabLayout, iBinding.viewPager) { tab, position ->
                tab.text = if (position == 0) "출자 회사" else "피출자 회사"
            }.attach()
            // A missing extra or a null intent falls back to tab 0.
            val selectedTab = intent?.getIntExtra("selectedTab", 0) ?: 0
            iBinding.viewPager.setCurrentItem(selectedTab, false)
        }
    }


    internal inner class TabPagerAdapter : FragmentStateAdapter(this@InvestmentCompanyDetailActivity) {
        override fun getItemCount(): Int {
            return 2
        }
        override fun createFragment(position: Int): Fragment {
            // Page 0 passes false and page 1 passes true.
            return CorporationListFragment.newInstance(position == 1)
        }

    }


}
