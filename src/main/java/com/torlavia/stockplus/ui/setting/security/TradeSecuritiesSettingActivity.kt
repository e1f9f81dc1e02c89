/*
 * Runs a two-tab settings screen where the user picks trading securities firms, with a
 * simulated-investment button in the toolbar. onBindingCreated wires the toolbar, tabs, pager,
 * help button and banner, and can open the second tab from the launching intent. observeViewModel
 * collects view-model state to draw the toolbar button, and collects one-off events that show a
 * message or go to another screen. saveSelection checks the selections held by the view model,
 * saves them through its store, tracks analytics and emits a change event. The pager adapter and
 * the tab titles both read the companion's tabs array, so the page count and the titles stay in
 * step.
 */
package com.torlavia.stockplus.ui.setting.security

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import com.torlavia.stockplus.event.Event
import com.torlavia.stockplus.ui.simulated.SimulatedInvestmentRegisterActivity
import com.torlavia.stockplus.util.StockPlusBannerHelper
import com.torlavia.stockplus.util.setupTitleView
import com.torlavia.stockplus.view.activity.simulated_investment.SimulatedInvestmentUserHomeActivity
import javax.inject.Inject
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import databinding.ActivityTradeSecuritiesSettingBinding
import common.BaseBindingActivity
import o.EventTracker
import shared.HelpClickListener
import shared.MessageHelper
import shared.TabFragmentFactory
import common.TradeSecuritiesRepository

class TradeSecuritiesSettingActivity :
    o.Hilt_TradeSecuritiesSettingActivity<ActivityTradeSecuritiesSettingBinding>() {
    /**
     * Injected by Hilt through the generated base class, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var tradeSecuritiesRepository: TradeSecuritiesRepository

    /**
     * The activity owns this view model through viewModels(), so it survives configuration
     * changes. saveSelection reads the current selections directly from it.
     */
    private val viewModel: TradeSecuritiesSettingActivityViewModel by viewModels()

    override fun layoutResId(): Int =
        R.layout.activity_trade_securities_setting

    /**
     * Casts the base class's binding on each access, so it is only valid after onBindingCreated
     * has run.
     */
    private val currentBinding: ActivityTradeSecuritiesSettingBinding
        get() = binding as ActivityTradeSecuritiesSettingBinding

    override fun onBindingCreated(
        binding: ViewDataBinding,
        savedInstanceState: Bundle?,
    ) {
        val settingBinding = binding as ActivityTradeSecuritiesSettingBinding
        settingBinding.toolbar.toolbarTitle.text = getString(R.string.settings_trade_securities_title)
        setupTitleView(this, settingBinding.toolbar.toolbarTitle)

        // A reselected tab's position goes to the view model inside viewModelScope, so the call is
        // not tied to the click callback.
        settingBinding.tabComponent.setOnReselectTab { position ->
            viewModel.viewModelScope.launch {
                viewModel.selectTab(position)
            }
        }

        // The adapter is set before attachViewPager so titles can be looked up by page position in
        // tabs.
        settingBinding.viewPager.adapter =
            TradeSecuritiesPagerAdapter(this)
        settingBinding.tabComponent.attachViewPager(settingBinding.viewPager) { position ->
            tabs[position]
        }.attach()

        settingBinding.helpButton.setOnClickListener(HelpClickListener(this))

        StockPlusBannerHelper.show(
            this,
            StockPlusBannerHelper.Params.SETTING_SECURITIES,
            settingBinding.bannerView,
        )

        val shortcutUri = intent.data
        // The "tab" query parameter or extra can select the USA tab directly.
        if (shortcutUri != null) {
            // A deep-link URI wins: when intent.data exists, the "tab" extra is not read at all.
            // Both matches are case-sensitive. For example, a URI with tab=USA stays on the first
            // page.
            val param = shortcutUri.getQueryParameter("tab")

            if ("usa" == param) {
                // Index 1 is the second tabs entry and the adapter's Usa page. Passing false jumps
                // there without a scroll animation.
                settingBinding.viewPager.setCurrentItem(1, false)
            }
        } else {
            val tabName = intent.getStringExtra("tab")
            if ("USA" == tabName) {
                settingBinding.viewPager.setCurrentItem(1, false)
            }
        }

        EventTracker.track(
            event_category = "거래증권사",
            event_act = "화면진입",
        )
    }

    override fun observeViewModel() {
        lifecycleScope.launch {
            // Collection runs while the lifecycle is at least CREATED, so state keeps arriving
            // while the screen is stopped. It is cancelled on destroy.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // debounce(0) forwards each value without a delay.
                viewModel.uiState.debounce(0).collect { state ->
                    renderSimulatedButton(state.isSimulated)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.events.debounce(0).collect { event ->
                    when (event) {
                        is TradeSecuritiesSettingActivityViewModel.UiEvent.ShowMessage -> {
                            // An empty message is dropped, so nothing blank is shown.
                            if (event.message.isNotEmpty()) {
                                MessageHelper.showMessage(
                                    this@TradeSecuritiesSettingActivity,
                                    event.message,
                                )
                            }
                        }
                        is TradeSecuritiesSettingActivityViewModel.UiEvent.OpenSimulatedRegister -> {
                            startActivity(SimulatedInvestmentRegisterActivity.createIntent(this@TradeSecuritiesSettingActivity))
                            // Finishing after the launch takes this screen off the back stack, so
                            // Back does not return to the settings.
                            finish()
                        }
                        is TradeSecuritiesSettingActivityViewModel.UiEvent.OpenSimulatedHome -> {
                            startActivity(SimulatedInvestmentUserHomeActivity.createIntent(this@TradeSecuritiesSettingActivity))
                            finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on every state emission and sets the click listener again each time, so a click sends
     * the latest isSimulated value.
     */
    private fun renderSimulatedButton(isSimulated: Boolean) {
        val button = currentBinding.toolbar.simulatedButton
        button.visibility = View.VISIBLE
        button.isEnabled = true
        button.text = if (isSimulated) {
            "모의투자"
        } else {
            "모의투자 신청"
        }
        button.setOnClickListener {
            viewModel.viewModelScope.launch {
                viewModel.updateSimulatedInvestment(isSimulated)
            }
            EventTracker.track(
                event_category = "거래증권사",
                event_act = "거래증권사설정_모의투자선택",
            )
        }
    }

    /**
     * The two checks run in order, and either one shows a dialog and returns without finishing.
     * For example, Korea empty with US set passes the first check, fails the second, and shows the
     * simulated-only message.
     */
    fun saveSelection() {
        with(viewModel) {
            if (koreaSecurities.isEmpty() &&
                usaSecurities.isEmpty() &&
                simulatedSecurities.isEmpty()
            ) {
                showMessageDialog(R.string.settings_trade_selecte_securities)
                return
            }

            if (usaSecurities.isNotEmpty() && koreaSecurities.isEmpty()) {
                showMessageDialog(R.string.settings_trade_selecte_securities_simulated_only)
                return
            }

            // The three lists are written before updater.update() and setTypes, so both see the
            // new values.
            settingStore.saveKorea(koreaSecurities)
            settingStore.saveUsa(usaSecurities)
            settingStore.saveSimulated(simulatedSecurities)
            updater.update()
            selectedTypes.setTypes(
                listOf(
                    settingStore.toStoredValue(koreaSecurities),
                    settingStore.toStoredValue(usaSecurities),
                    settingStore.toStoredValue(simulatedSecurities),
                ),
            )

            // 모의투자 설정이 달라졌다면 모의투자 설정, 모의투자 해제 이벤트 전송
            if (settingStore.currentSimulated() != usaSecurities) {
                // The tracked action is chosen by whether usaSecurities is empty. It is sent only
                // when the store's current simulated value differs from usaSecurities, which is
                // read after the saves above.
                EventTracker.track(
                    event_category = "거래증권사",
                    event_act =
                        if (usaSecurities.isNotEmpty()) {
                            "거래증권사설정_모의투자설정"
                        } else {
                            "거래증권사설정_모의투자해제"
                        },
                )
            }

            // Each non-empty list sends its own save event labelled with its value. With all three
            // set, three events are sent.
            if (koreaSecurities.isNotEmpty()) {
                EventTracker.track(
                    event_category = "거래증권사",
                    event_act = "거래증권사저장",
                    event_label = koreaSecurities,
                )
            }

            if (usaSecurities.isNotEmpty()) {
                EventTracker.track(
                    event_category = "거래증권사",
                    event_act = "거래증권사저장",
                    event_label = usaSecurities,
                )
            }

            if (simulatedSecurities.isNotEmpty()) {
                EventTracker.track(
                    event_category = "거래증권사",
                    event_act = "거래증권사저장",
                    event_label = simulatedSecurities,
                )
            }

            // Emitted last, after the store writes, so listeners see the saved selection.
            eventBus.emit(Event.TradingSecuritiesChangedEvent)
        }

        // Reached only when both checks pass and everything above has run.
        finish()
    }

    private fun showMessageDialog(
        @StringRes message: Int,
    ) {
        // Shows an information-titled popup with an OK button, added to the fragment manager
        // without a tag.
        val dialog =
            CommonPopupDialogFragment.newInstance(
                getString(R.string.information),
                getString(message),
                getString(android.R.string.ok),
            )
        dialog.show(supportFragmentManager, null)
    }

    /**
     * Every page's fragment comes from TabFragmentFactory. Position 1 gets the Usa list, and every
     * other position gets Korea, SimulatedInvestment and Verified.
     */
    private class TradeSecuritiesPagerAdapter(
        activity: TradeSecuritiesSettingActivity,
    ) : FragmentStateAdapter(activity) {
        override fun getItemCount() = tabs.size

        override fun createFragment(position: Int) =
            if (position == 1) {
                TabFragmentFactory.create(
                    position = position,
                    tabs =
                        listOf(
                            TradeSecuritiesType.Usa,
                        ),
                )
            } else {
                TabFragmentFactory.create(
                    position = position,
                    tabs =
                        listOf(
                            TradeSecuritiesType.Korea,
                            TradeSecuritiesType.SimulatedInvestment,
                            TradeSecuritiesType.Verified,
                        ),
                )
            }
    }

    companion object {
        /**
         * The order sets the page indices: index 1 is the page that the intent handling and the
         * adapter treat as the US one.
         */
        private val tabs =
            arrayOf(
                "국내주식",
                "미국주식",
            )

        /**
         * Creates a plain explicit intent with no data or extras, so the screen opens on the first
         * tab.
         */
        @JvmStatic
        fun createIntent(context: Context) = Intent(context, TradeSecuritiesSettingActivity::class.java)
    }
}
