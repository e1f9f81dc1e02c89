/*
 * Hosts the holdings-sync screen. Companion factories pack the entry options into Intent extras.
 * Once the binding exists, the activity registers a trade callback, builds a pager of per-market
 * HoldingAssetSyncFragment tabs and logs where the user came from. The view model is refreshed in
 * initObservers and again on favorite-group events from EventBus. Its RequestAgreement events
 * drive showAgreement, which asks for the SyncHolding agreement and, when it is checked,
 * dispatches the trade flow into the sync_holding_container view. When that flow completes,
 * simpleTradeCallback sets RESULT_OK and picks the follow-up screens from viewModel.afterAction.
 */
package com.torlavia.stockplus.ui.certification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torlavia.simpletrade.SimpleTradeController
import com.torlavia.simpletrade.data.SimpleTradeData
import com.torlavia.stockplus.R
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.ui.certification.fragment.HoldingAssetSyncFragment
import com.torlavia.stockplus.ui.main.MainActivity
import com.torlavia.stockplus.ui.user.UserDashboardActivity
import com.torlavia.stockplus.util.setupTitleView
import com.torlavia.stockplus.util.agreement.UserAgreementService
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import common.ActionRunner
import databinding.ActivityHoldingAssetSyncBinding
import o.AmplitudeTracker
import common.BaseBindingActivity
import common.Injected as Inject
import o.InvestLevelUpActivity as InvestmentLevelActivity
import common.SimpleTradeCallback
import common.SimpleTradeParams
import common.SimpleTradeState
import org.greenrobot.eventbus.Subscribe
import o.UserAgreementManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode

class HoldingAssetSyncActivity : app.HoldingAssetSyncActivityBase<ActivityHoldingAssetSyncBinding>() {

    companion object {

        /**
         * Tags the flow with the FavoriteGroup after-action and leaves the other options at their
         * defaults. In onComplete, FavoriteGroup falls into the else branch, so the result is set
         * but the activity is not finished.
         */
        fun createFavoriteGroupIntent(
            context: Context,
            from: String,
            exchangeCountry: String = "KOREA",
            hideSimulatedInvestment: Boolean = false
        ): Intent {
            return createIntentWithDefaults(context, from, exchangeCountry, hideSimulatedInvestment, afterAction = HoldingAssetSyncAfterAction.FavoriteGroup)
        }
        /**
         * Tab titles by pager position, in the same order as createFragment (0 KOREA, 1 USA, 2
         * CRIX). The two-entry array drops the last title, so that pager has only positions 0 and
         * 1.
         */
        private val ALL_TABS = arrayOf("국내주식", "미국주식", "디지털자산")
        private val TABS_WITHOUT_CRIX = arrayOf("국내주식", "미국주식")

        /**
         * Called from collectEvents for each RequestAgreement event. The dispatch happens inside
         * the agreement callback and only when checked is true, so a declined agreement leaves the
         * screen as it was.
         */
        fun showAgreement(activity: HoldingAssetSyncActivity, data: SimpleTradeData, parentId: String?, lifecycleOwner: SimpleTradeParams, exchangeCountry: String?) {
            val manager = activity.userAgreementManager
            val fragmentManager = activity.supportFragmentManager
            manager.requestAgreement(
                fragmentManager,
                UserAgreementService.SyncHolding,
                parentId
            ) { checked ->
                if (checked) {
                    ActionRunner.run {
                        // Hands the controller, activity, container id and trade data over to SimpleTradeController
                        SimpleTradeController.dispatch(
                            arrayOf<Any?>(
                                activity.simpleTradeController,
                                activity,
                                R.id.sync_holding_container,
                                lifecycleOwner,
                                data,
                                exchangeCountry
                            ),
                            145736743,
                            -145736740,
                            R.id.sync_holding_container
                        )
                    }
                }
            }
        }

        /**
         * Always hides simulated investment and sets the skip-sync-account-key flag, hides CRIX by
         * default, and defaults afterAction to Finish, so completing the flow closes the screen.
         */
        fun createIntent(
            context: Context,
            from: String,
            exchangeCountry: String = "KOREA",
            hideCrix: Boolean = true,
            afterAction: HoldingAssetSyncAfterAction = HoldingAssetSyncAfterAction.Finish
        ): Intent {
            return createIntentWithDefaults(context, from, exchangeCountry, hideSimulatedInvestment = true, hideCrix = hideCrix, skipSyncAccountKey = true, afterAction = afterAction)
        }

        /**
         * With every default, afterAction is null, so onComplete sets RESULT_OK but returns before
         * finish() and the screen stays open.
         */
        fun createKoreaIntent(context: Context, from: String): Intent = createIntentWithDefaults(context, from)

        /** Opens the holdings sync from [category] (the screen the user came from) on the [country] market. */
        fun getIntent(context: Context, category: String, country: String): Intent =
            createIntentWithDefaults(context, category, country)

        /** Opens the holdings sync from [router] (the screen the user came from), every option at its default. */
        fun newIntent(context: Context, router: String): Intent = createIntentWithDefaults(context, router)

        /**
         * Every factory funnels through here, so this is the only place the extras are written. A
         * null from is allowed, and onBindingCreated then skips the analytics event.
         */
        internal fun createIntentWithDefaults(
            context: Context,
            from: String?,
            exchangeCountry: String = "KOREA",
            hideSimulatedInvestment: Boolean = false,
            hideForeignExchangeCountry: Boolean = false,
            hideCrix: Boolean = false,
            skipSyncAccountKey: Boolean = false,
            afterAction: HoldingAssetSyncAfterAction? = null
        ): Intent {
            val intent = Intent(context, HoldingAssetSyncActivity::class.java).apply {
                putExtra("from", from)
                putExtra("exchange_country", exchangeCountry)
                putExtra("hide_simulated_investment", hideSimulatedInvestment)
                putExtra("hide_foreign_exchange_country", hideForeignExchangeCountry)
                putExtra("hide_crix", hideCrix)
                putExtra("holding_asset_skip_sync_account_key", skipSyncAccountKey)
                putExtra("after_action", afterAction)
            }
            return intent
        }
    }

    @Inject
    lateinit var simpleTradeController: SimpleTradeController

    @Inject
    lateinit var userAgreementManager: UserAgreementManager

    @Inject
    lateinit var amplitudeTracker: AmplitudeTracker

    private val viewModel by viewModels<HoldingAssetSyncViewModel>()
    /**
     * Holds the tab query parameter of the intent's data URI, or null when there is no data or no
     * such parameter. setupTabs clears it after it uses the usa or coin values.
     */
    private var tabQuery: String? = null

    override val layoutId = R.layout.activity_holding_asset_sync

    /**
     * Registered with simpleTradeController in onBindingCreated. Only onComplete acts; the other
     * hooks ignore their input.
     */
    private val simpleTradeCallback = object : SimpleTradeCallback {
        override fun onStateChanged(state: SimpleTradeState) {

        }

        override fun onAmountChanged(amount: BigDecimal) {}

        override fun onStepChanged(step: Int) {}

        override fun onComplete() {
            setResult(Activity.RESULT_OK)
            // InvestmentLevelEvent opens the level screen on top of this one. InvestmentLevelUp
            // starts main, dashboard and level screens as one stack, with the level screen on top.
            // Finish adds no screen.
            when (viewModel.afterAction) {
                HoldingAssetSyncAfterAction.InvestmentLevelEvent -> {
                    startActivity(InvestmentLevelActivity.createIntent(this@HoldingAssetSyncActivity))
                }
                HoldingAssetSyncAfterAction.InvestmentLevelUp -> {
                    startActivities(arrayOf(
                        MainActivity.createIntent(this@HoldingAssetSyncActivity),
                        UserDashboardActivity.createIntent(this@HoldingAssetSyncActivity),
                        InvestmentLevelActivity.createIntent(this@HoldingAssetSyncActivity),
                    ))
                }
                HoldingAssetSyncAfterAction.Finish -> Unit
                else -> return
            }
            // Reached only for InvestmentLevelEvent, InvestmentLevelUp and Finish; any other
            // value, null included, has already returned.
            finish()
        }
    }

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // The parameter is typed as ViewDataBinding, so this cast lets the rest of the method use
        // the generated binding's views.
        binding as ActivityHoldingAssetSyncBinding
        // The callback must be in place before showAgreement dispatches the trade flow, because
        // completion is reported only through it.
        simpleTradeController.setSimpleTradeCallback(simpleTradeCallback)

        // tabQuery must be read before setupTabs, which picks the starting page from it.
        readTabFromIntent()

        binding.header.title.setText("보유자산 가져오기")
        setupTitleView(binding.header.title)
        setupTabs(binding)

        val from = intent.getStringExtra("from")
        if (from != null) {
            amplitudeTracker.logEvent("화면진입_계좌연동", "계좌연동", from)
        }
    }

    override fun initObservers() {
        // The refresh runs before collection starts; events are then handled while the activity is
        // at least CREATED.
        viewModel.refresh()

        viewModel.events.collectEvents(lifecycleScope)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Re-reads the tab and builds a fresh adapter and tab mediator, replacing the previous
        // ones.
        readTabFromIntent()
        setupTabs(binding = binding as ActivityHoldingAssetSyncBinding)
    }

    override fun onResume() {
        super.onResume()

        // Paired with the unregister in onPause, so onFavoriteEvent is delivered only while the
        // screen is resumed. EventBus rejects registering the same subscriber twice, so the two
        // calls must stay balanced.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()

        EventBus.getDefault().unregister(this)
    }

    private fun Flow<HoldingAssetSyncViewModel.Event>.collectEvents(scope: CoroutineScope) {
        scope.launch {
            // Collection starts once the lifecycle reaches CREATED and is cancelled when the
            // activity is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Only RequestAgreement is handled; every other event type is dropped.
                debounce(0.toLong()).collect { event ->
                    when (event) {
                        is HoldingAssetSyncViewModel.Event.RequestAgreement -> {
                            showAgreement(this@HoldingAssetSyncActivity, event.data, event.parentId, event.lifecycleOwner, event.exchangeCountry)
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    private fun readTabFromIntent() {
        tabQuery = intent?.data?.getQueryParameter("tab")
    }

    private fun setupTabs(binding: ActivityHoldingAssetSyncBinding) {
        // When viewModel.isCrixHidden is true, the pager gets two pages instead of three, so
        // position 2 is never created.
        val tabTitles = if (!viewModel.isCrixHidden) ALL_TABS else TABS_WITHOUT_CRIX

        binding.viewPager.adapter = object : FragmentStateAdapter(this@HoldingAssetSyncActivity) {
            override fun getItemCount() = tabTitles.size
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    1 -> HoldingAssetSyncFragment.newInstance(HoldingAssetSyncTabType.USA)
                    2 -> HoldingAssetSyncFragment.newInstance(HoldingAssetSyncTabType.CRIX)
                    else -> HoldingAssetSyncFragment.newInstance(HoldingAssetSyncTabType.KOREA)
                }
            }
        }

        // Titles come from the same array as the item count, so each position has a title.
        binding.tabComponent.createMediator(binding.viewPager) { position -> tabTitles[position] }.attach()

        // Worked cases: tab=usa gives 1 and tab=coin gives 2, and both clear the query. With no
        // tab, isTabHidden gives 0 and also hides the tab strip and turns off swiping. With no
        // tab, exchangeCountry "USA" gives 1. Any other tab value gives 0.
        val selectPosition = when(tabQuery) {
            "usa" -> {
                tabQuery = null
                1
            }
            "coin" -> {
                tabQuery = null
                2
            }
            null -> if (viewModel.isTabHidden) {
                binding.tabComponent.isVisible = false
                binding.viewPager.isUserInputEnabled = false
                0
            } else if (viewModel.exchangeCountry == "USA") {
                1
            } else {
                0
            }
            else -> 0
        }

        // Skips the call when the pager is already on that page; passing false jumps there without
        // a scroll animation.
        if (selectPosition != binding.viewPager.currentItem) {
            binding.viewPager.setCurrentItem(selectPosition, false)
        }
    }



    /**
     * Delivered on the main thread, so viewModel.refresh is called there. Events whose
     * needsRefresh is false are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavoriteEvent(event: FavoriteAssetManager.FavoriteGroupUpdatedSuccessEvent) {
        if (event.needsRefresh) {
            viewModel.refresh()
        }
    }
}
