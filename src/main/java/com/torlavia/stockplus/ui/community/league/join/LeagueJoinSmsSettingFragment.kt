/*
 * Shows a list of SMS setting items for joining a league and sends each item's join or unsubscribe
 * tap to an external URL. The view model's state flow feeds the adapter and also rebuilds
 * selectedNames, which the confirm dialog later shows. Settings reload on every resume, so the
 * list refreshes after the user comes back from an opened link. Join taps go through a user
 * agreement prompt first, and unsubscribe taps may go through a cancel popup. Both paths end in
 * openUrl, which tags the URL with the stored spuid.
 */
package com.torlavia.stockplus.ui.community.league.join

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import com.torlavia.stockplus.ui.community.league.LeagueSmsSettingViewModel
import com.torlavia.stockplus.util.agreement.UserAgreementService

import javax.inject.Inject

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

import o.BaseBindingFragment
import realtime.ClickTracker
import realtime.ConfirmDialogs
import common.ErrorReporter
import realtime.LeagueJoinSmsSettingBinding
import common.PrivateDataStore
import o.ListDividerDecoration as SectionDecoration
import realtime.SmsSettingAdapter
import common.SmsSettingFirmItem as SmsSettingItem
import realtime.SmsSettingListener
import o.ToastHelper
import o.UserAgreementManager

class LeagueJoinSmsSettingFragment : BaseBindingFragment<LeagueJoinSmsSettingBinding>(),
    SmsSettingListener {
    companion object {
        fun newInstance() = LeagueJoinSmsSettingFragment()
    }

    @Inject
    lateinit var privateDataStore: PrivateDataStore

    @Inject
    lateinit var userAgreementManager: UserAgreementManager

    override fun layoutId(): Int {
        return R.layout.fragment_league_join_sms_setting
    }

    override fun initViews() {
        // Registers this fragment as the binding's SmsSettingListener, whose callbacks are
        // overridden below.
        binding.listener = this
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@LeagueJoinSmsSettingFragment.adapter
            itemAnimator = null
            addItemDecoration(SectionDecoration(true, true, requireContext()))
        }
    }

    /**
     * Lazy so the adapter is built on first use in initViews, with this fragment as its listener.
     */
    private val adapter by lazy { SmsSettingAdapter(this) }
    private val viewModel: LeagueSmsSettingViewModel by viewModels()

    var selectedNames = ""

    override fun observeViewModel() {
        with(viewModel) {
            lifecycleScope.launch {
                // Collection restarts each time the fragment's lifecycle reaches CREATED again and
                // is cancelled when it falls below that state.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    smsSettingState.debounce(0L).collect { state ->
                        adapter.submitList(state.items)
                        if (state.items.isEmpty()) {
                            binding.emptyView.visibility = View.GONE
                            selectedNames = ""
                        } else {
                            binding.emptyView.visibility = View.VISIBLE
                            // For items named A and B, selectedNames becomes "A, B"; an empty list
                            // resets it to an empty string.
                            selectedNames = state.items.joinToString(", ") { it.name }
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadSmsSettings()
    }

    override fun showConfirmDialog() {
        // Uses the names from the most recently collected state, so what it shows depends on
        // whether a state has arrived yet.
        ConfirmDialogs.createDialog(selectedNames).show(childFragmentManager, "")
    }

    override fun onJoinClicked(item: SmsSettingItem) {
        userAgreementManager.show(
            childFragmentManager,
            UserAgreementService.ConclusionMessage,
            "리그참가하기"
        ) {
            // The result is compared to true, so false or null both skip opening the URL.
            if (it == true) {
                openUrl(item.actionUrl, item.errorMessage)
            }
        }

        // Tracking fires as soon as the agreement prompt is shown, whether or not the user later
        // agrees.
        ClickTracker.trackClick(
            "실전랭킹",
            "리그참가하기_체결알림_신청선택",
            null,
            item.trackingCode
        )
    }

    override fun onUnsubscribeClicked(item: SmsSettingItem) {
        // With no appUrl nothing opens, and only items whose trackingCode is "ibks" get a toast.
        // The early return also skips click tracking.
        if (TextUtils.isEmpty(item.appUrl)) {
            if (item.trackingCode == "ibks") {
                ToastHelper.showToast("해제는 IBK투자증권 앱에서 진행하실 수 있습니다.")
            }
            return
        } else {
            // The popup appears only when cancelTitle and cancelMessage are both non-empty;
            // otherwise the URL opens directly.
            if (item.cancelTitle.isNullOrEmpty().not() && item.cancelMessage.isNullOrEmpty().not()) {
                CommonPopupDialogFragment.newInstance(
                    item.cancelTitle ?: "",
                    item.cancelMessage ?: "",
                    "취소",
                    "해제하기"
                ).apply {
                    setOnConfirmListener {
                        openUrl(item.appUrl, item.errorMessage)
                    }
                }.show(childFragmentManager, "")
            } else {
                openUrl(item.appUrl, item.errorMessage)
            }
        }

        // Reached only when appUrl is set, and logged before the user answers any popup.
        ClickTracker.trackClick(
            "실전랭킹",
            "리그참가하기_체결알림_해제선택",
            null,
            item.trackingCode
        )
    }

    private fun openUrl(
        url: String,
        errorMessage: String
    ) {
        val intent = Intent(Intent.ACTION_VIEW)
            .apply {
                // Appends spuid as an extra query parameter and keeps any parameters the URL
                // already has.
                data = Uri.parse(url).buildUpon()
                    .appendQueryParameter("spuid", privateDataStore.spuid).build()
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        try {
            startActivity(intent)
        } catch (e: Exception) {
            ErrorReporter.report(errorMessage)
        }
    }
}
