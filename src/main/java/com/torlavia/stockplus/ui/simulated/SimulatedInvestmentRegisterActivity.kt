/*
 * Hosts simulated-investment registration as a two-page ViewPager2: page 0 holds the intro
 * fragment and page 1 the apply fragment. The start button, the view model's page requests and the
 * back key change the page, because swiping is turned off. Each page change passes through one
 * callback. That callback sets the toolbar title, shows either the start or the submit button, and
 * records the page in the view model. The view model's toast messages are shown here, and the
 * submit button opens the apply dialog.
 */
package com.torlavia.stockplus.ui.simulated

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.torlavia.stockplus.R
import com.torlavia.stockplus.util.setupTitleView
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivitySimulatedInvestmentRegisterBinding
import o.AnalyticsTracker
import o.BaseBindingActivity
import o.SimulatedInvestmentApplyDialogFragment
import o.SimulatedInvestmentApplyFragment
import o.SimulatedInvestmentRegisterIntroFragment as SimulatedInvestmentInfoFragment
import o.StartApplyClickListener
import o.ToastHelper as ToastUtil
import common.observe

@AndroidEntryPoint
class SimulatedInvestmentRegisterActivity : o.Hilt_SimulatedInvestmentRegisterActivity<ActivitySimulatedInvestmentRegisterBinding>() {
    override val layoutResId: Int = R.layout.activity_simulated_investment_register
    private val viewModel: SimulatedInvestmentRegisterViewModel by viewModels()

    private val pagerAdapter by lazy { SimulatedInvestmentPagerAdapter(this) }

    override fun onBindingCreated(binding: ActivitySimulatedInvestmentRegisterBinding, savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.titleText.text = "모의투자"
            setupTitleView(this@SimulatedInvestmentRegisterActivity, toolbar.titleText)
            // The callback is registered before the adapter and the initial page are set. Jumping
            // straight to the intent's page therefore still runs it, so the title and buttons
            // match that page.
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    toolbar.titleText.text =
                        if (position == 0) "모의투자" else "모의투자 서비스 신청"
                    startButton.isVisible = position == 0
                    submitButton.isVisible = position != 0

                    with(this@SimulatedInvestmentRegisterActivity.viewModel) {
                        selectedPage = position
                        // The button label is recomputed only on arriving at the apply page. Text
                        // already in the repository's input picks the first label; empty input
                        // picks the second.
                        if (position == 1) {
                            buttonText.value =
                                if (repository.getInputText().isNotEmpty()) "신청완료" else "모의투자 신청하기"
                        }
                    }
                }
            })
            // Pages are changed only through the buttons, not by swiping.
            pager.isUserInputEnabled = false
            pager.adapter = pagerAdapter

            // A missing extra defaults to 0, which keeps the first page without a jump. For
            // example, createIntentForPage stores 1, so the activity opens on the apply page.
            val initialPage = intent.getIntExtra(KEY_INITIAL_PAGE, 0)
            if (initialPage != 0) {
                pager.currentItem = initialPage
            }

            startButton.setOnClickListener(StartApplyClickListener(binding))
            submitButton.setOnClickListener(o.ActivityClickListener(this@SimulatedInvestmentRegisterActivity))
            AnalyticsTracker.logEvent("모의투자_연동이전", "화면진입")
            AnalyticsTracker.logEvent("모의투자신청", "모의투자신청_화면진입")
        }
    }

    override fun bindViewModel() {
        binding.viewModel = viewModel
        with(viewModel) {
            // A requested index moves the pager, and the page-change callback above then updates
            // the rest of the screen.
            observe(pageRequest) { index ->
                binding.pager.currentItem = index!!
            }

            observe(toastMessage) { message ->
                ToastUtil.show(message!!, 0)
            }
        }
    }

    companion object {
        /** The submit button's click (it shows the apply dialog), as [o.ActivityClickListener] hands it on. */
        @JvmStatic
        fun handleClick(activity: SimulatedInvestmentRegisterActivity) {
            showDialog(activity)
        }

        private const val KEY_INITIAL_PAGE = "initial_page"
        fun createIntent(context: Context): Intent =
            Intent(context, SimulatedInvestmentRegisterActivity::class.java)
                .putExtra(KEY_INITIAL_PAGE, 0)

        // Always opens the apply page; the number passed in is not used.
        fun createIntentForPage(context: Context, @Suppress("UNUSED_PARAMETER") ignored: Int): Intent =
            Intent(context, SimulatedInvestmentRegisterActivity::class.java)
                .putExtra(KEY_INITIAL_PAGE, 1)

        /**
         * Setting page 1 triggers the page-change callback, so the title, the button visibility
         * and the button label follow from this one assignment.
         */
        fun startApply(binding: ActivitySimulatedInvestmentRegisterBinding) {
            with(binding) {
                pager.currentItem = 1
                AnalyticsTracker.logEvent("모의투자_연동이전", "서비스 신청하기 클릭")
            }
        }

        fun showDialog(activity: SimulatedInvestmentRegisterActivity) {
            SimulatedInvestmentApplyDialogFragment.newInstance()
                .show(activity.supportFragmentManager, null)
        }
    }

    /**
     * Back steps one page at a time; for example, from page 1 it returns to page 0. Only on page 0
     * does the activity itself handle back, and each branch logs its own event.
     */
    override fun onBackPressed() {
        with(binding) {
            val currentPage = pager.currentItem
            if (currentPage == 0) {
                super.onBackPressed()
                AnalyticsTracker.logEvent("모의투자신청", "모의투자신청_이전")
            } else {
                pager.currentItem = currentPage - 1
                AnalyticsTracker.logEvent("모의투자신청", "모의투자신청_신청취소선택")
            }
        }
    }

    /**
     * FragmentStateAdapter creates the fragments and restores their saved state, so the activity
     * keeps no references to them.
     */
    private class SimulatedInvestmentPagerAdapter(activity: FragmentActivity) :
        FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = 2

        /**
         * Position 1 yields the apply fragment; every other position, in practice 0, yields the
         * intro fragment.
         */
        override fun createFragment(position: Int): Fragment {
            if (position == 1) {
                return SimulatedInvestmentApplyFragment()
            }
            return SimulatedInvestmentInfoFragment()
        }
    }
}
