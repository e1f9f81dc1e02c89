/*
 * Hosts a two-page tab screen for simulated investment, pairing a TabLayout with a ViewPager2
 * whose pages and titles come from SimulatedInvestmentInformationTabAdapter. onBindingReady wires
 * the tabs and pager, then picks the starting page from either a deep-link "tab" query parameter
 * or the JUST_REGISTERED extra. bindViewModel keeps the pager in sync with the view model's tab
 * value and turns view-model events into navigation, an event-bus post or finish(). justRegistered
 * carries the intent result from onBindingReady into the view model's onIntent call.
 */
package com.torlavia.stockplus.view.activity.simulated_investment

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.torlavia.stockplus.R
import com.torlavia.stockplus.event.Event
import com.torlavia.stockplus.ui.simulated.SimulatedInvestmentRegisterActivity
import com.torlavia.stockplus.util.setupTitleView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import o.AbstractBaseActivity
import databinding.ActivitySimulatedInvestmentInformationBinding
import common.AnalyticsLogger
import o.BaseUi
import o.DkwHttpsLib
import o.EventBus2 as FlowEventBus
import o.SimulatedInvestmentInformationTabAdapter
import o.getTabTextView
import o.observeLiveData
import common.observeLiveData
import o.openAppPackage

class SimulatedInvestmentInformationActivity :
    AbstractBaseActivity<ActivitySimulatedInvestmentInformationBinding>() {

    @Inject
    lateinit var flowEventBus: FlowEventBus

    override val layoutId: Int = R.layout.activity_simulated_investment_information

    private val viewModel: SimulatedInvestmentInformationViewModel by viewModels()

    /**
     * Built on first use with this activity; the same instance also supplies tabTitles to the
     * TabLayoutMediator below.
     */
    private val adapter: SimulatedInvestmentInformationTabAdapter by lazy {
        SimulatedInvestmentInformationTabAdapter(this)
    }

    private val perfMetricEnabled by lazy {
        DkwHttpsLib.isNotOldVersion(this)
    }

    /**
     * Holds the value read from the intent in onBindingReady; bindViewModel forwards it to
     * viewModel.onIntent.
     */
    private var justRegistered: Boolean = false

    // Tab index to show first: 0 = service introduction, 1 = usage information
    private var initialTab: Int = 0

    override fun onBindingReady(binding: ActivitySimulatedInvestmentInformationBinding, savedInstanceState: Bundle?) {
        binding.toolbar.text = "모의투자 이용 안내"

        setupTitleView(this, binding.toolbar)

        val tabLayout = binding.tabLayout

        // Selection only switches the tab label between bold and normal, while reselecting an
        // already selected tab writes its position into viewModel.tabPosition.
        tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    getTabTextView(tabLayout, tab.position).setTypeface(null, Typeface.BOLD)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    getTabTextView(tabLayout, tab.position).setTypeface(null, Typeface.NORMAL)
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    viewModel.tabPosition.value = tab.position
                }
            }
        )

        binding.viewPager.apply {
            // Fires for swipes and tab taps alike, recording the page in viewModel.currentTab and
            // logging it with the first label for position 0 and the second label for any other
            // position.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    viewModel.currentTab = position

                    AnalyticsLogger.logEvent(
                        "모의투자_이용안내",
                        "탭 클릭",
                        if (position == 0) "서비스소개" else "이용안내"
                    )
                }
            })
            adapter = this@SimulatedInvestmentInformationActivity.adapter
        }

        // Tab labels are filled by position from adapter.tabTitles, so that list needs an entry
        // for every page the adapter provides.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position ->
            tab.text = adapter.tabTitles[position]
        }.attach()

        // Deep-link path: a URI such as "...?tab=usage_info" gives tab 1, while any other value or
        // a missing parameter gives tab 0, and justRegistered is forced to false.
        if (intent.data != null) {
            justRegistered = false

            initialTab = when (intent.data?.getQueryParameter("tab")) {
                "usage_info" -> 1
                else -> 0
            }
        } else {
            // Without a URI, the extra decides, and a missing extra defaults to false, which gives
            // tab 0.
            justRegistered = intent.getBooleanExtra(
                JUST_REGISTERED,
                false
            )

            initialTab = when (justRegistered) {
                true -> 1
                false -> 0
            }
        }

        // Skips the assignment when the pager already shows the wanted page.
        if (binding.viewPager.currentItem != initialTab) {
            binding.viewPager.currentItem = initialTab
        }
    }

    override fun bindViewModel() {

        /**
         * Abstract Base Activity -Start
         */
        binding.setViewModel(viewModel)
        binding.setBaseUi(viewModel as BaseUi)
        /**
         * Abstract Base Activity -End
         */

        observeLiveData(this, viewModel.currentTabObserver) { tabPosition: Int? ->
            val currentItem = binding.viewPager.currentItem

            // Moves the pager only when the observed value differs from the shown page, and the !!
            // throws if a null position is emitted.
            if (currentItem != tabPosition) {
                binding.viewPager.currentItem = tabPosition!!
            }
        }

        observeLiveData(this, viewModel.openSearch) {
            // Opens page 1 of the register screen, and FLAG_ACTIVITY_CLEAR_TOP drops any
            // activities above an existing instance of it in the task.
            startActivity(SimulatedInvestmentRegisterActivity.createIntentForPage(
                this,
                1
            ).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
        }

        observeLiveData(this, viewModel.openVirtualTradeApp) {
            openAppPackage(
                "com.torlavia.virtualtrade",
                2
            )
        }

        // Tells other bus subscribers that simulated-investment state has changed.
        observeLiveData(this, viewModel.initEvent) {
            flowEventBus.post(Event.SimulatedInvestmentChanged)
        }

        observeLiveData(this, viewModel.finishActivity) {
            finish()
        }

        // Runs after all observers above are registered, passing the intent-derived flag and the
        // perfMetricEnabled result.
        viewModel.apply {
            onIntent(
                justRegistered = this@SimulatedInvestmentInformationActivity.justRegistered,
                isNotOldVersion = perfMetricEnabled
            )
        }
    }

    companion object {
        const val TAB_COUNT = 8
        private const val JUST_REGISTERED = "JUST_REGISTERED"

        /**
         * The extra is false, so this intent opens tab 0.
         */
        fun createIntent(context: Context) = Intent(
            context,
            SimulatedInvestmentInformationActivity::class.java
        ).apply {
            putExtra(JUST_REGISTERED, false)
        }

        /**
         * The extra written here is always true, so the screen opens on tab 1 and the view model
         * is told the user just registered.
         */
        fun createIntentJustRegistered(context: Context, justRegistered: Boolean) = Intent(
            context,
            SimulatedInvestmentInformationActivity::class.java
        ).apply {
            putExtra(JUST_REGISTERED, true)
        }
    }

}
