/*
 * Runs a two-step league join flow. A ViewPager2 that cannot be swiped shows an info page and then
 * an SMS settings page, and a single next button drives both steps. On page 0, next moves forward
 * and relabels the button. On page 1, it requests the Ranking user agreement, then the SMS runtime
 * permission, and calls joinLeague only when both succeed. Back on page 1 returns to page 0, and
 * showSmsDialog events from the view model open a finish dialog.
 */
package com.torlavia.stockplus.ui.community.league

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.permission.AppPermission
import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoFragment
import com.torlavia.stockplus.ui.community.league.join.LeagueJoinSmsSettingFragment
import com.torlavia.stockplus.ui.community.league.join.LeagueJoinViewModel
import com.torlavia.stockplus.util.agreement.UserAgreementService
import com.torlavia.stockplus.util.setupTitleView
import databinding.ActivityLeagueJoinBinding
import o.ContextProvider as AppContextHolder
import o.PermissionRequester as AppPermissionRequester
import shared.BaseBindingActivity
import common.Injected
import o.LeagueJoinFinishDialogFragment as JoinDialogs
import realtime.LiveDataHelper
import realtime.NextButtonClickListener
import o.UserAgreementManager

class LeagueJoinActivity : o.HiltSharedBindingActivity() {

    companion object {
        // Click handler invoked by the next button listener
        @JvmStatic
        fun onNextClicked(activity: LeagueJoinActivity, binding: ActivityLeagueJoinBinding) {
            // Only positions 0 and 1 exist, so any other value falls through with no effect.
            val currentItem = binding.viewPager.currentItem
            when (currentItem) {
                0 -> {
                    val next = currentItem + 1
                    (activity.binding as ActivityLeagueJoinBinding).viewPager.currentItem = next
                    activity.updateButtonText(next)
                }
                // If the agreement is declined, nothing happens and the user stays on page 1 with
                // no join attempt.
                1 -> activity.userAgreementManager.requestAgreement(
                    activity.supportFragmentManager,
                    UserAgreementService.Ranking,
                    "\ub9ac\uadf8\ucc38\uac00\ud558\uae30"
                ) { agreed ->
                    if (agreed) {
                        // If the SMS permission is denied, joinLeague is never called; the user
                        // can press next again to retry the whole chain.
                        activity.smsPermissionHelper.request(
                            activity,
                            AppPermission.Runtime.Sms,
                            false
                        ) { _, granted ->
                            if (granted) {
                                activity.viewModel.joinLeague()
                            }
                        }
                    }
                }
            }
        }
    }

    private val viewModel: LeagueJoinViewModel by viewModels()

    @Injected
    lateinit var userAgreementManager: UserAgreementManager
    private val smsPermissionHelper = AppPermissionRequester(this)

    override fun getLayoutId(): Int = R.layout.activity_league_join

    override fun onBindingReady(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        val b = binding as ActivityLeagueJoinBinding
        b.toolbarLayout.titleView.text = getString(R.string.kakaostock_league_join_title)
        setupTitleView(this@LeagueJoinActivity, b.toolbarLayout.titleView)
        b.viewPager.apply {
            // Swiping is disabled so pages change only through next and back, which both call
            // updateButtonText to keep the label in step.
            isUserInputEnabled = false
            adapter = object : FragmentStateAdapter(this@LeagueJoinActivity) {
                // Two pages match the two positions handled in onNextClicked, onBackPressed and
                // updateButtonText.
                override fun getItemCount(): Int = 2
                override fun createFragment(position: Int): Fragment {
                    // Every position other than 1 gets the info fragment.
                    return if (position == 1) {
                        LeagueJoinSmsSettingFragment.newInstance()
                    } else {
                        LeagueJoinInfoFragment.newInstance()
                    }
                }
            }
        }
        b.nextButton.setOnClickListener(NextButtonClickListener(this, b))
    }

    override fun observeViewModel() {
        LiveDataHelper.observeEvent(this, viewModel.showSmsDialog) {
            // Each event shows a new finish dialog with no tag.
            JoinDialogs.Companion.newDialog().show(supportFragmentManager, null)
        }
    }

    private fun updateButtonText(position: Int) {
        val b = binding as ActivityLeagueJoinBinding
        when (position) {
            // If the context holder returns null, the label becomes an empty string instead of
            // failing.
            0 -> b.nextButtonText.text = AppContextHolder.context()?.getString(R.string.next) ?: ""
            1 -> b.nextButtonText.text = AppContextHolder.context()?.getString(R.string.do_join) ?: ""
        }
    }

    override fun onResume() {
        super.onResume()
        val b = binding as ActivityLeagueJoinBinding
        // Derives the label from the current page each time the activity resumes, so it matches
        // the visible page.
        updateButtonText(b.viewPager.currentItem)
    }

    override fun onBackPressed() {
        val b = binding as ActivityLeagueJoinBinding
        val cur = b.viewPager.currentItem
        // Only the first page exits the activity. Example: on page 1, next is 0, the info page
        // returns and the label reads next.
        if (cur == 0) {
            super.onBackPressed()
        } else {
            val next = cur - 1
            b.viewPager.currentItem = next
            updateButtonText(next)
        }
    }
}
