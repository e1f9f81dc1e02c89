/*
 * Shows a simulated-investment home screen with two tabs whose fragments are swapped into one
 * container whenever the tab layout reports a selection. initViews sets the title, the tabs and
 * two buttons. The toolbar holding button goes through
 * o.SimulatedInvestmentUserHomeActivityClickListener back to onUserHomeClick, which opens the
 * information screen, while infoButton opens a trade sheet. loadUserInfo fills the avatar and
 * nickname from UserDataManager. Screen entry, tab changes and button taps also log analytics
 * events through EventLogger.
 */
package com.torlavia.stockplus.view.activity.simulated_investment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.torlavia.stockplus.R
import com.torlavia.stockplus.model.data.detail.TabInterface
import com.torlavia.stockplus.model.data.trading.TradeParams
import com.torlavia.stockplus.model.data.trading.TradeType
import com.torlavia.stockplus.manager.UserDataManager
import com.torlavia.stockplus.util.setupTitleView
import realtime.SimulatedInvestmentAccountFragment as AccountFragment
import o.UserHomeBindingActivity as DataBindingActivity
import realtime.EventLogger
import common.Injected
import o.SimulatedInvestmentStatusFragment as RevenueRateFragment
import realtime.SimulatedInvestmentUserHomeBinding
import realtime.TabProvider
import common.TradeAppLauncher as TradeSheet
import realtime.loadImage
import realtime.setThrottledClickListener

class SimulatedInvestmentUserHomeActivity: DataBindingActivity<SimulatedInvestmentUserHomeBinding>() {
    override val layoutRes: Int
        get() = R.layout.activity_simulated_investment_user_home

    companion object {
        /** The toolbar's holding button, as [o.SimulatedInvestmentUserHomeActivityClickListener] hands it on. */
        @JvmStatic
        fun onUserHomeClick(activity: SimulatedInvestmentUserHomeActivity) {
            openInformation(activity)
        }


        /**
         * Adds no extras, so the screen needs nothing from its caller.
         */
        fun createIntent(context: Context): Intent = Intent(
            context, SimulatedInvestmentUserHomeActivity::class.java
        )

        /**
         * onUserHomeClick also reaches this method; it starts the information screen first, then
         * logs two events.
         */
        fun openInformation(activity: SimulatedInvestmentUserHomeActivity) {
            activity.startActivity(SimulatedInvestmentInformationActivity.createIntent(activity))
            EventLogger.logEvent("모의투자상세", "모의투자_이용안내조회")
            EventLogger.logEvent("모의투자_연동이후", "이용안내 클릭")
        }
    }

    /**
     * lateinit, so reading it before injection has set it throws
     * UninitializedPropertyAccessException.
     */
    @Injected
    lateinit var userDataManager: UserDataManager

    override fun initViews(binding: SimulatedInvestmentUserHomeBinding, savedInstanceState: Bundle?) {
        setupTitleView(binding.toolbar.titleView)

        // count = 2 matches the two titles that getTab gives and the two positions that
        // onTabSelected handles.
        binding.tabLayout.setTabs(SimulatedInvestmentTabProvider(this, binding), count = 2)
        // Starts on position 0, for which onTabSelected shows AccountFragment.
        binding.tabLayout.setCurrentItem(0, notify = false)

        binding.toolbar.holdingButton.setOnClickListener(o.SimulatedInvestmentUserHomeActivityClickListener(this))

        // This button opens the trade sheet with TradeParams.Holding in simulated mode, not the
        // information screen.
        binding.infoButton.setThrottledClickListener {
            TradeSheet.create().apply {
                setParams(TradeParams.Holding)
                show(this@SimulatedInvestmentUserHomeActivity, type = TradeType.Simulated)
            }

            EventLogger.logEvent("모의투자_연동이후", "잔고동기화버튼_선택")
            EventLogger.logEvent("모의투자상세", "모의투자_잔고선택")
        }

        EventLogger.logEvent("모의투자_연동이후", "화면진입")
    }

    /**
     * Only the first lambda touches the view: it loads thumbAvatarUrl into thumbImage and sets
     * nickText, while null and false fill the other two parameters.
     */
    override fun loadUserInfo() {
        userDataManager.fetchUserData(
            { userData ->
                dataBinding.thumbImage.loadImage(userData.thumbAvatarUrl)
                dataBinding.nickText.text = userData.nick
            },
            null,
            false
        )
    }

    /**
     * Keeps the activity and binding so that a tab selection can replace the fragment in
     * binding.tabContainer through the activity's supportFragmentManager.
     */
    class SimulatedInvestmentTabProvider(
        private val activity: SimulatedInvestmentUserHomeActivity,
        private val binding: SimulatedInvestmentUserHomeBinding)
        : TabProvider {

        /**
         * Position 1 gets the title paired with RevenueRateFragment, and every other position,
         * including 0, falls back to the account title.
         */
        override fun getTab(position: Int): TabInterface {
            val title = when(position) {
                1 -> "주간수익률"
                else -> "계좌"
            }

            return TabInterface.Simple(title, false)
        }

        /**
         * Each selection builds a new fragment and replaces the one in tabContainer with
         * commitNow, so the swap is finished before the event is logged and nothing is added to
         * the back stack. Positions other than 0 and 1 change nothing.
         */
        override fun onTabSelected(position: Int) {
            when (position) {
                1 -> {
                    activity.supportFragmentManager.beginTransaction()
                        .replace(binding.tabContainer.id, RevenueRateFragment())
                        .commitNow()
                    EventLogger.logEvent("모의투자상세", "모의투자_수익탭선택")
                }

                0 -> {
                    activity.supportFragmentManager.beginTransaction()
                        .replace(binding.tabContainer.id, AccountFragment())
                        .commitNow()
                    EventLogger.logEvent("모의투자상세", "모의투자_계좌탭선택")
                }
            }
        }
    }
}
