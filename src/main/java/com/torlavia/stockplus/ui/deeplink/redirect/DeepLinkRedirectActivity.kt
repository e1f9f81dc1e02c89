/*
 * A transparent trampoline screen that turns a deep-link request into one action and then closes
 * itself. The view model exposes a stream of view states. While the activity is at least STARTED,
 * onCreate collects that stream and, for each new state, either finishes, shows a report or holder
 * dialog, launches one or more activities, or asks for a permission. Dialogs and the permission
 * request keep the activity open. A fragment-lifecycle callback and the isPermissionRequesting
 * flag decide when dismissing a dialog should also close the screen.
 */
package com.torlavia.stockplus.ui.deeplink.redirect

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.ui.certification.CertificationBottomSheetFragment
import com.torlavia.stockplus.ui.certification.HoldingAssetSyncActivity
import com.torlavia.stockplus.ui.certification.HoldingAssetSyncAfterAction
import com.torlavia.stockplus.ui.main.MainActivity
import com.torlavia.stockplus.ui.membership.invest.result.InvestLevelUpResultActivity
import com.torlavia.stockplus.ui.user.UserDashboardActivity
import com.torlavia.stockplus.view.activity.more.profile.ProfileEditActivity
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import app.BaseActivity
import app.EmptyConnectAccountBottomSheetFragment
import common.RedirectTarget
import realtime.NiceReportDialogFragment
import common.Injected
import o.PostNavigation
import o.PermissionRequester
import common.ToastUtil as Toaster

class DeepLinkRedirectActivity : o.HiltAppBaseActivity() {

    /**
     * Set to true only while a runtime permission request is in flight, so the detach callback
     * does not finish the activity in that window. It is read on the main thread by both the
     * callback and the collector.
     */
    private var isPermissionRequesting = false

    // region Local Dependencies

    @Injected
    lateinit var toaster: Toaster

    /**
     * Built in a property initializer, so it exists from construction, before onCreate runs.
     */
    private val permissionRequester = PermissionRequester(this)

    // endregion

    private val viewModel by viewModels<DeepLinkRedirectViewModel>()

    // region LifeCycle

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 권한 요청 중이 아니면 다이얼로그가 분리될 때 finish()
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                // Registered with recursive = false, so only fragments added directly to
                // supportFragmentManager are seen here, not their child fragments.
                override fun onFragmentDetached(fm: FragmentManager, fragment: Fragment) {
                    if (fragment is DialogFragment && isPermissionRequesting.not()) {
                        finish()
                    }
                }
            }, false
        )

        // The reference is taken once, and each STARTED cycle below collects it again.
        val events = viewModel.state
        // A restart replays the state already handled, so only a new state is acted on.
        var handled: DeepLinkRedirectViewModel.ViewState? = null
        // The handled variable lives outside repeatOnLifecycle, so it survives stop/start cycles.
        // It does not survive recreation, where onCreate runs again with handled = null and the
        // current state is acted on once more.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.debounce(0L).collect { consumed ->
                    if (consumed == handled) return@collect
                    handled = consumed
                    // finished takes precedence: when it is set, target is ignored even if
                    // non-null.
                    if (consumed.finished) finish()
                    else when (val effect = consumed.target) {
                        // A null target leaves the activity open and waiting for a later state.
                        null -> Unit

                        is RedirectTarget.Report.Post ->
                            NiceReportDialogFragment.newInstance(
                                postId = effect.postId, replyId = null
                            ).show(supportFragmentManager, null)

                        is RedirectTarget.Report.Reply ->
                            NiceReportDialogFragment.newInstance(
                                postId = null, replyId = effect.replyId
                            ).show(supportFragmentManager, null)

                        is RedirectTarget.StockHolder.StockHolderBasic ->
                            EmptyConnectAccountBottomSheetFragment.newInstance(
                                shortCode = effect.stockCode,
                                holderConfig = effect.config
                            ).show(supportFragmentManager, null)

                        is RedirectTarget.StockHolder.StockHolderFull ->
                            CertificationBottomSheetFragment.newInstance(
                                portfolioName = effect.stockCode,
                                holderConfigEntity = effect.config,
                                holdingStocks = effect.holdings,
                                validEvent = effect.event,
                                allChecked = effect.isHolder
                            ).show(supportFragmentManager, null)

                        is RedirectTarget.PostVersion -> {
                            // The version decides the detail screen: version 2 or higher gives
                            // isWebView = true, and version 1 or lower gives false.
                            startActivity(
                                PostNavigation.postDetailIntent(
                                    context = this@DeepLinkRedirectActivity,
                                    postId = effect.postId,
                                    isWebView = effect.version > 1
                                )
                            )
                            // Finishing right after the launch keeps this redirect screen out of
                            // the back stack.
                            finish()
                        }

                        is RedirectTarget.InvestmentLevel -> {
                            val intentsList: MutableList<Intent> = mutableListOf()
                            // The four branches are chosen from resource, isPrivate and
                            // isFirstFavorite in order. For example, resource = null with
                            // isFirstFavorite = false falls through to the asset-sync screen,
                            // whatever isPrivate is.
                            if (effect.resource != null && effect.isPrivate) {
                                // 투자 레벨 업 + 공개 상태 -> 프로필 편집 화면 표시
                                toaster.show("\ud504\ub85c\ud544 \ud3b8\uc9d1\uc5d0\uc11c \ud22c\uc790 \ub808\ubca8\uc744 \uacf5\uac1c \uc0c1\ud0dc\ub85c \ubcc0\uacbd\ud574 \uc8fc\uc138\uc694.", 0, true)
                                intentsList.add(ProfileEditActivity.createIntent(this@DeepLinkRedirectActivity))
                            } else if (effect.resource != null && effect.isPrivate.not()) {
                                // 투자 레벨 페이지 or 투자레벨 결과 페이지 표시
                                if (effect.isContest) {
                                    // A contest opens only the investment-level post, with nothing
                                    // stacked below it.
                                    intentsList.add(
                                        PostNavigation.investmentLevelPostIntent(
                                            context = this@DeepLinkRedirectActivity,
                                            tag = effect.resource.displayName,
                                            referer = "investmentLevelBitcoin"
                                        )
                                    )
                                } else {
                                    // The order builds the back stack: the level-up result is on
                                    // top, then the dashboard, then the main screen. Back from the
                                    // result returns to the dashboard.
                                    intentsList.add(MainActivity.createIntent(this@DeepLinkRedirectActivity))
                                    intentsList.add(UserDashboardActivity.createIntent(this@DeepLinkRedirectActivity))
                                    intentsList.add(InvestLevelUpResultActivity.createLevelUpIntent(this@DeepLinkRedirectActivity))
                                }
                            } else if (effect.isFirstFavorite) {
                                // 딥링크 화면 표시
                                if (effect.isContest.not()) {
                                    // Outside a contest, main and dashboard are stacked under the
                                    // result. In a contest, the result screen opens alone.
                                    intentsList.add(MainActivity.createIntent(this@DeepLinkRedirectActivity))
                                    intentsList.add(UserDashboardActivity.createIntent(this@DeepLinkRedirectActivity))
                                }
                                intentsList.add(
                                    InvestLevelUpResultActivity.createResultIntent(this@DeepLinkRedirectActivity, false)
                                )
                            } else {
                                // 증권사 자산 연동 화면 표시
                                toaster.show("\uc99d\uad8c\uc0ac \ubcf4\uc720\uc885\ubaa9\uc744 \uac00\uc838\uc624\uae30 \uc704\ud574 \uc790\uc0b0 \uc5f0\ub3d9\uc774 \ud544\uc694\ud574\uc694.", 0, true)
                                intentsList.add(
                                    HoldingAssetSyncActivity.createIntentWithDefaults(
                                        context = this@DeepLinkRedirectActivity,
                                        from = "",
                                        // Not required (the sync screen has no required mode).
                                        afterAction = if (effect.isContest) {
                                            // isContest picks what the sync screen does afterward:
                                            // true gives InvestmentLevelEvent, and false gives
                                            // InvestmentLevelUp.
                                            HoldingAssetSyncAfterAction.InvestmentLevelEvent
                                        } else {
                                            HoldingAssetSyncAfterAction.InvestmentLevelUp
                                        }
                                    )
                                )
                            }

                            // Every branch above adds at least one intent, so the array is never
                            // empty. The last intent ends up in front.
                            startActivities(intentsList.toTypedArray())
                            finish()
                        }

                        is RedirectTarget.Permission -> {
                            // If the permission is already granted, nothing is requested and the
                            // screen closes.
                            if (effect.isGranted) {
                                finish()
                            } else {
                                // The flag is raised before request so that a fragment detached
                                // during the request does not close the screen early.
                                isPermissionRequesting = true
                                permissionRequester.request(
                                    context = this@DeepLinkRedirectActivity,
                                    permission = effect.permission,
                                    shouldShowRationale = false
                                ) { _, _ ->
                                    isPermissionRequesting = false
                                    // Both callback arguments are ignored, so the screen closes
                                    // whether the permission was granted or denied. The flag is
                                    // cleared first.
                                    finish()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // endregion

    // region Intent

    companion object {

        /**
         * The request is stored under the "data" extra. DeepLinkInterceptorRequestData has to
         * match an Intent.putExtra overload, such as Parcelable or Serializable, for this call to
         * compile.
         */
        fun createIntent(
            context: Context,
            data: DeepLinkInterceptorRequestData
        ): Intent =
            Intent(context, DeepLinkRedirectActivity::class.java)
                .putExtra("data", data)
    }

    // endregion
}
