/*
 * A settings screen lists SMS notification request items and lets the user open each item's
 * agreement or cancel link, or grant the SMS permission. The view model's state flows into the
 * adapter through observeState, which also builds the name string that showNamesDialog shows. Each
 * onResume refreshes that state and, when the permission is missing, shows a guide whose confirm
 * button reaches requestSmsPermission through handleClick. Every outgoing link passes through
 * openUrlWithSpuid, which appends the stored spuid and turns a launch failure into a toast.
 */
package com.torlavia.stockplus.ui.community.league

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.permission.AppPermission
import com.torlavia.stockplus.manager.UserDataManager
import com.torlavia.stockplus.util.StockPlusBannerHelper
import com.torlavia.stockplus.util.agreement.UserAgreementService
import com.torlavia.stockplus.util.setupTitleView
import com.torlavia.stockplus.view.dialog.TwoButtonDialogFragment
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import databinding.ActivityLeagueHelpSmsSettingBinding
import o.Analytics
import common.BaseActivity
import common.BindingListener
import common.ToastUtil
import common.Injected as Inject
import common.MmsRepository
import o.PermissionRequester as PermissionHelper
import common.SmsItemDecoration
import common.SmsListAdapter
import common.SmsNoticeDialogFragment
import common.SmsRequestItem
import o.UserAgreementManager
import common.PrivateDataStore as UserDataStore
import common.register

class LeagueHelpSmsSettingActivity :
    o.HiltCommonBaseActivity<ActivityLeagueHelpSmsSettingBinding>(),
    BindingListener<ActivityLeagueHelpSmsSettingBinding> {

    @Inject
    internal lateinit var privateDataStore: UserDataStore

    @Inject
    internal lateinit var mmsRepository: MmsRepository

    @Inject
    internal lateinit var userDataManager: UserDataManager

    @Inject
    internal lateinit var userAgreementManager: UserAgreementManager
    /**
     * Read from the launch intent in onBindingReady; onResume needs it true before it shows the
     * SMS guide.
     */
    private var smsShouldShow: Boolean = false
    /**
     * Holds the item names joined by ", " for the names dialog, and is reset to empty when the
     * list is empty.
     */
    private var smsNames: String = ""

    private val viewModel by viewModels<LeagueSmsSettingViewModel>()
    private val adapter by lazy { SmsListAdapter(this) }

    private val permissionHelper: PermissionHelper = PermissionHelper(this)

    override fun getLayoutResId(): Int {
        return R.layout.activity_league_help_sms_setting
    }

    override fun onBindingReady(
        viewDataBinding: ActivityLeagueHelpSmsSettingBinding,
        savedInstanceState: Bundle?,
    ) {
        viewDataBinding.run {
            this.listener = this@LeagueHelpSmsSettingActivity
            recyclerView.run {
                layoutManager = LinearLayoutManager(this@LeagueHelpSmsSettingActivity)
                adapter = this@LeagueHelpSmsSettingActivity.adapter
                itemAnimator = null
                this.addItemDecoration(
                    SmsItemDecoration(
                        isTypeIbks = true,
                        isSendLetter = true,
                        context = this@LeagueHelpSmsSettingActivity
                    )
                )
            }
            // Falls back to a fixed title when the intent has no title extra.
            titleLayout.titleTextView.text = intent.getStringExtra(INTENT_TITLE_KEY)
                ?: "증권플러스 체결알림 신청"
            this@LeagueHelpSmsSettingActivity.setupTitleView(R.id.toolbar_title_only_title_textview)
            // Defaults to true when the extra is absent, and createIntent always passes true.
            smsShouldShow =
                intent.getBooleanExtra(SMS_SHOULD_SHOWN_KEY, true)

            if (!smsShouldShow) {
                smsNoticeView.visibility = View.GONE
            }

            StockPlusBannerHelper.loadBanner(
                this@LeagueHelpSmsSettingActivity,
                StockPlusBannerHelper.Params.RANKING2,
                viewDataBinding.bannerView as o.BannerView
            )

            Analytics.logEvent(
                "실전랭킹_도움말",
                "체결알림신청안내_화면진입"
            )
        }
    }

    override fun observeState() {
        lifecycleScope.launch {
            // Collection runs whenever the screen is at least CREATED, so list updates still reach
            // the adapter while it is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.state
                    .debounce(0)
                    .collect { state ->
                        adapter.submitList(state.items)
                        if (state.items.isEmpty()) {
                            binding.emptyView.visibility = View.GONE
                            smsNames = ""
                        } else {
                            binding.emptyView.visibility = View.VISIBLE
                            // For items named A and B this gives "A, B".
                            smsNames = state.items.joinToString(", ") {
                                it.name
                            }
                        }
                    }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshStates()
        // The guide appears only when all three hold: the SMS permission is not granted, the
        // intent allowed it, and userDataManager reports SMS as allowed. Once shown, it is hidden
        // again only by a granted permission.
        if (!PermissionHelper.isGranted(this, AppPermission.Runtime.Sms) && smsShouldShow) {
            if (userDataManager.isSmsAllowed()) {
                binding.smsGuideView.visibility = View.VISIBLE
                binding.confirmButton.setOnClickListener(o.LeagueHelpSmsClickListener(this))
            }
        }
    }

    override fun showNamesDialog() {
        SmsNoticeDialogFragment.newInstance(smsNames)
            .show(supportFragmentManager, "")
    }

    override fun onAgreementClick(item: SmsRequestItem) {
        userAgreementManager.showAgreement(
            supportFragmentManager,
            UserAgreementService.ConclusionMessage,
            "리그규정"
        ) {
            // The link opens only when the agreement callback returns exactly true; false or null
            // leave the screen as it is.
            if (it == true) {
                openUrlWithSpuid(
                    item.agreementUrl,
                    item.fallbackMessage
                )
            }
        }
        // This event is logged as soon as the agreement is requested, whatever the user answers.
        Analytics.logEvent(
            "실전랭킹_도움말",
            "체결알림신청안내_신청선택",
            null,
            item.label
        )
    }

    override fun onItemClick(item: SmsRequestItem) {
        // An item with no url opens nothing; the only feedback is a toast, and only for the "ibks"
        // label.
        if (TextUtils.isEmpty(item.url)) {
            if (item.label == "ibks") {
                ToastUtil.show("해제는 IBK투자증권 앱에서 진행하실 수 있습니다.")
            }
            // Returning here also skips the analytics event below.
            return
        }

        // A confirmation dialog is used only when both title and message are non-empty, so the
        // message!! below cannot meet a null.
        if (!TextUtils.isEmpty(item.title) && !TextUtils.isEmpty(item.message)) {
            TwoButtonDialogFragment.newInstance(
                item.title,
                item.message!!,
                "취소",
                "해제하기",
            ).apply {
                // Only the right button opens the link; the false result is handed back to the
                // dialog.
                rightButtonCallback = {
                    openUrlWithSpuid(item.url, item.fallbackMessage)
                    false
                }
            }.show(supportFragmentManager, "")
        } else {
            openUrlWithSpuid(item.url, item.fallbackMessage)
        }
        // This event is logged once the dialog is shown, before the user picks a button.
        Analytics.logEvent(
            "실전랭킹_도움말",
            "체결알림신청안내_해제선택",
            null,
            item.label
        )
    }

    private fun openUrlWithSpuid(url: String, fallbackMessage: String) {
        Intent(Intent.ACTION_VIEW).run {
            // The spuid is added as one more query parameter, so a url that already has a=1 ends
            // up with a=1&spuid=<value>.
            data = Uri.parse(url).buildUpon()
                .appendQueryParameter("spuid", privateDataStore.spuid)
                .build()
            // The new task flag lets the browser or another app take the link in its own task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                startActivity(this)
            } catch (e: Exception) {
                ToastUtil.show(fallbackMessage)
            }
        }
    }

    companion object {

        private const val INTENT_TITLE_KEY = "TITLE_KEY"
        private const val SMS_SHOULD_SHOWN_KEY = "SMS_SHOULD_SHOWN_KEY"

        /** The guide's confirm click, as [o.LeagueHelpSmsClickListener] hands it on: asks for the SMS permission. */
        @JvmStatic
        fun handleClick(activity: LeagueHelpSmsSettingActivity) = activity.requestSmsPermission(activity)

        /**
         * Builds the only launch intent shown here; it carries the title and always turns the SMS
         * guide on.
         */
        fun createIntent(context: Context, title: String): Intent {
            return Intent(context, LeagueHelpSmsSettingActivity::class.java).apply {
                putExtra(INTENT_TITLE_KEY, title)
                putExtra(SMS_SHOULD_SHOWN_KEY, true)
            }
        }

    }

    /**
     * Asks for the SMS permission; a grant hides the guide and registers mmsRepository, while a
     * denial changes nothing.
     */
    fun requestSmsPermission(activity: LeagueHelpSmsSettingActivity) {
        activity.permissionHelper.requestPermission(
            activity,
            AppPermission.Runtime.Sms
        ) { _, granted ->
            if (granted) {
                activity.binding.smsGuideView.visibility = View.GONE
                activity.mmsRepository.register()
            }
        }
        // Logged when the request is made, before the grant result is known.
        Analytics.logEvent(
            "실전랭킹_도움말",
            "체결알림신청안내_sms허용 클릭",
        )
    }
}
