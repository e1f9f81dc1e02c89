/*
 * Shows the market trend alarm presets during sign-up as a list, lets the user pick some, and then
 * either saves them or skips to the main screen. The view model supplies the full item list and
 * single-item updates. The Next button passes the selected codes back to the view model, and its
 * saved signal ends the flow. The step router is set to COMPLETE on entry, on Next and on destroy.
 */
package com.torlavia.stockplus.ui.intro.fragment

import android.content.Context
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.appsflyer.AppsFlyerLib
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.intro.UserPresetStep
import com.torlavia.stockplus.ui.main.MainActivity
import javax.inject.Inject
import o.Analytics
import o.BaseBindingFragment
import databinding.FragmentPresetMarketTrendAlarmBinding
import o.IntroStepRouter
import o.PresetAlarmAdapter
import o.PresetStepListener
import o.SpacingItemDecoration
import o.StepTransitions
import o.ToastHelper
import common.observe
import o.onClick

class PresetMarketTrendAlarmFragment :
    BaseBindingFragment<FragmentPresetMarketTrendAlarmBinding>() {

    override val layoutId = R.layout.fragment_preset_market_trend_alarm

    private val viewModel: PresetMarketTrendAlarmViewModel by viewModels()

    @Inject
    lateinit var defaultPref: IntroStepRouter

    private val adapter by lazy { PresetAlarmAdapter() }

    private var listener: PresetStepListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves listener null when the host activity does not implement
        // PresetStepListener.
        listener = context as? PresetStepListener
    }


    /**
     * Records the step resolved from the current one with alarm entry allowed, then overwrites it
     * with COMPLETE, so the router is at COMPLETE when this call returns.
     */
    override fun setupView() {
        defaultPref.goTo(
            StepTransitions.resolve(
                defaultPref.currentStep(),
                alarmEntryPossible = true
            )
        )
        defaultPref.goTo(UserPresetStep.COMPLETE)
        // Back press closes the whole host activity instead of returning to an earlier step. The
        // callback is bound to this fragment's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            requireActivity().finish()
        }

        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@PresetMarketTrendAlarmFragment.adapter
            // With no item animator, the notifyItemChanged calls from updatedItem redraw rows
            // without a change animation.
            itemAnimator = null
            addItemDecoration(SpacingItemDecoration())
        }

        // Skip saves nothing and opens the main screen with the same toast as an empty selection.
        binding.skipButton.onClick {
            Analytics.logClick(
                "증시동향알림선택",
                "회원가입_건너뛰기_버튼클릭"
            )
            finishWithToast(getString(R.string.intro_preset_alarm_empty_toast))
        }

        binding.nextButton.onClick {
            Analytics.logClick(
                "증시동향알림선택",
                "회원가입_다음_버튼클릭"
            )

            AppsFlyerLib.getInstance()
                .logEvent(
                    requireContext(),
                    "notification complete_sign up",
                    HashMap()
                )

            defaultPref.goTo(UserPresetStep.COMPLETE)
            // Only selected items contribute codes. If every item is unselected, nothing is saved
            // and the empty toast is shown.
            val selectedCodes = adapter.items
                .filter { it.isSelected }
                .map { it.code }

            if (selectedCodes.isEmpty()) {
                finishWithToast(getString(R.string.intro_preset_alarm_empty_toast))
                return@onClick
            }

            // Finishing is left to the saved observer, which runs once the view model reports the
            // save.
            viewModel.saveSelectedPresets(selectedCodes)
        }

        Analytics.logClick(
            "증시동향알림선택",
            "회원가입_화면진입"
        )
    }

    override fun onDestroy() {
        defaultPref.goTo(UserPresetStep.COMPLETE)

        super.onDestroy()
    }

    override fun observeViewModel() {
        with(viewModel) {
            observe(items) { newItems ->
                adapter.items.clear()
                adapter.items.addAll(newItems)
                adapter.notifyDataSetChanged()
            }
            observe(updatedItem) { item ->
                item ?: return@observe
                // Updates are matched by id. An id that is not in the current list is ignored.
                val index = adapter.items.indexOfFirst { it.id == item.id }
                if (index != -1) {
                    adapter.notifyItemChanged(index)
                }
            }
            observe(saved) {
                finishWithToast(getString(R.string.intro_preset_alarm_add_success_toast))
            }
        }
    }

    /**
     * Shared exit for skip, an empty Next and a successful save: shows the toast, starts
     * MainActivity, then finishes the host activity.
     */
    private fun finishWithToast(message: String) {
        ToastHelper.show(message)
        startActivity(MainActivity.createIntent(requireContext()))
        requireActivity().finish()
    }

    companion object {
        fun newInstance(): PresetMarketTrendAlarmFragment = PresetMarketTrendAlarmFragment()
    }
}
