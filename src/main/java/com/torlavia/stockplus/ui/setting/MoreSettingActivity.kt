/*
 * Runs the settings screen. A Compose screen draws the view model's item list and sends row clicks
 * and help clicks back here, where onClickItem and onClickHelp choose a case by the numeric item
 * id. Each case toggles a stored preference, opens a dialog, bottom sheet or other screen, and
 * logs an analytics event. Missing lockscreen permissions are queued in pendingPermissionRequests
 * and requested one at a time; a step that leaves for a system settings screen sets
 * continuePermissionRequest, so onResume starts the next one. onResume also rebuilds the
 * battery-optimization and overlay rows from the current permission state, and most row edits copy
 * state.value.items, replace one row by id with a modified copy, and hand the list to updateItems.
 */
package com.torlavia.stockplus.ui.setting

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import com.torlavia.stockplus.core.model.permission.AppPermission
import com.torlavia.stockplus.core.model.user.UserData
import com.torlavia.stockplus.event.FavoriteAssetSettingChangeEvent
import com.torlavia.stockplus.ui.notification.NotificationSettingActivity as AlarmSettingActivity
import com.torlavia.stockplus.ui.dialog.FeeInputBottomsheetDialogFragment
import com.torlavia.stockplus.ui.favorite.modify.FavoriteModifyActivity
import com.torlavia.stockplus.util.AndroidUtilsKt
import com.torlavia.stockplus.util.agreement.UserAgreementService
import com.torlavia.stockplus.view.activity.more.HoldStockPasswordChangeActivity
import com.torlavia.stockplus.view.dialog.more.HoldingStockPasswordSettingBottomSheetDialogFragment
import kotlinx.coroutines.flow.update
import org.greenrobot.eventbus.EventBus
import java.util.Locale
import o.AdditionalSettingDelegate
import o.AmplitudeTracker
import common.AppTheme
import o.HiltActivity
import o.SettingPreferences
import realtime.MoreSettingProfitFeeInfoBottomsheetDialogFragment as FeeInputHelpDialogFragment
import realtime.ProfitEvaluationBottomSheetFragment as HoldingStatusHelpDialogFragment
import common.Injected
import o.KakaoUserManager
import o.MoreSettingKosdaqMarkBottomsheetDialogFragment as KosdaqMarkHelpDialogFragment
import app.LockScreenTimeBottomSheet as LockTimeSettingDialogFragment
import o.MoreSettingLockScreenPermissionBottomSheet as LockscreenPermissionDialogFragment
import common.OverlayPermissionChecker as OverlayPermissionPolicy
import o.PermissionRequester
import shared.SettingItem
import o.MoreSettingFavoriteAssetExtraInfoBottomsheetDialogFragment as StockInfoHelpDialogFragment
import o.UserAgreementManager
import realtime.LiveDataHelper.observeEvent
import kotlin.jvm.JvmStatic

class MoreSettingActivity : HiltActivity() {

    companion object {
        private const val FORCE_SCROLL_TO_SETTING_ID_KEY = "force_scroll_to_setting_id"
        private const val SHOW_LOCKSCREEN_PERMISSION_KEY = "show_lockscreen_permission"

        /**
         * JvmStatic lets Java callers use MoreSettingActivity.newIntent(context) as a static call;
         * it returns buildIntent's plain intent, with -1 as the scroll target and false as the
         * permission flag.
         */
        @JvmStatic
        fun newIntent(context: Context): Intent {
            return buildIntent(context)
        }

        /**
         * Both extras are put on every intent under the two keys above, so a caller passing only a
         * context still gets forceScrollToSettingId = -1 and showLockscreenPermission = false.
         */
        fun buildIntent(
            context: Context, forceScrollToSettingId: Int = -1, showLockscreenPermission: Boolean = false,
        ): Intent {
            return Intent(context, MoreSettingActivity::class.java).apply {
                putExtra(FORCE_SCROLL_TO_SETTING_ID_KEY, forceScrollToSettingId)
                putExtra(SHOW_LOCKSCREEN_PERMISSION_KEY, showLockscreenPermission)
            }
        }
    }

    /**
     * The injected dependencies are lateinit, so touching any of them before injection has run
     * throws UninitializedPropertyAccessException.
     */
    @Injected
    lateinit var defaultPref: SettingPreferences

    @Injected
    lateinit var amplitudeTracker: AmplitudeTracker

    @Injected
    lateinit var kakaoUserManager: KakaoUserManager

    @Injected
    lateinit var additionalSettingDelegate: AdditionalSettingDelegate

    @Injected
    lateinit var userAgreementManager: UserAgreementManager

    /**
     * viewModels() keeps the view model in this activity's ViewModelStore, so it and its state
     * survive a configuration change; onDestroy and onResume rely on that to carry
     * canTrackScreenView across a recreation.
     */
    internal val viewModel: MoreSettingViewModel by viewModels()

    /**
     * These are the kinds of step that requestLockscreenPermissions can queue;
     * requestNextPermission maps each one to either a system settings screen or a runtime
     * permission prompt.
     */
    enum class PermissionRequest {
        IgnoringBatteryOptimizations,
        PhoneStateRead,
        ShowOverlay,
        ;
    }

    /**
     * This is created at construction with this activity. The phone-state step goes through it,
     * and its result callback continues the queue.
     */
    private val permissionHelper = PermissionRequester(this)

    /**
     * Activity-result launchers must be registered before the activity reaches STARTED, and
     * initializing them as fields does that. This launcher gets the result of the password screen
     * that row 403 opens while its toggle is off; only RESULT_OK turns the privacy flag on, so
     * backing out leaves it as it was.
     */
    private val phoneLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            viewModel.updatePrivacyEnabled(true)
        }
    }

    /**
     * This is the counterpart for row 403 while its toggle is on: a RESULT_OK from the password
     * screen turns the privacy flag off, and any other result code leaves it alone.
     */
    private val buildRequestLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            viewModel.updatePrivacyEnabled(false)
        }
    }

    // Set after leaving for a system settings screen; the next pending request continues in onResume
    private var continuePermissionRequest = false

    /**
     * This is a first-in, first-out queue filled by requestLockscreenPermissions. Each
     * requestNextPermission call removes one entry, and an empty list ends the chain.
     */
    private val pendingPermissionRequests = ArrayList<PermissionRequest>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The Compose screen reads the view model's state and forwards each row click and help
        // click to the two dispatch methods below.
        setContent {
            AppTheme {
                MoreSettingScreen(
                    viewModel = viewModel,
                    onClickItem = { onClickItem(it) },
                    onClickHelp = { onClickHelp(it) },
                )
            }
        }

        // When the view model emits a help popup event, the permissions are checked again at that
        // moment. The lockscreen permission sheet opens only if something is still missing.
        observeEvent(this, viewModel.helpPopupEvent) {
            if (viewModel.hasMissingPermissions()) {
                requestLockscreenPermissions()
            }
        }

        // After logging out or leaving the service the session is gone: the app starts again from its launcher.
        observeEvent(this, viewModel.logoutEvent) { com.torlavia.stockplus.KSApp.instance.getAuthManager().logout(this) }
        observeEvent(this, viewModel.serviceLeaveEvent) { com.torlavia.stockplus.KSApp.instance.getAuthManager().logout(this) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing is false when the activity is destroyed to be recreated, for example on
        // rotation. Clearing the flag then makes the next onResume skip the screen-view log and
        // set the flag again, so a rotation is not logged as a new visit. When the activity is
        // finishing for good, the flag is left as it is.
        if (!isFinishing) {
            viewModel.canTrackScreenView = false
        }
    }

    override fun finish() {
        // Saving runs before super.finish, while the activity and its view model are still live,
        // each time finish is called on this activity.
        viewModel.saveOnFinish()
        super.finish()
    }

    /**
     * The logged value depends on the toggle's state before the click. An unchecked item, which
     * the click turns on, logs the first label, and a checked one logs the second. Callers pass
     * the item as it was clicked, not the updated row.
     */
    private fun trackSettingClick(categoryName: String, item: SettingItem.Toggle) {
        amplitudeTracker.logEvent(
            event = "\uc124\uc815_\ud074\ub9ad",
            screen = "\uc124\uc815",
            target = categoryName,
            value = if (!item.isChecked) "\uc124\uc815" else "\ud574\uc9c0",
        )
    }

    /**
     * Shows the lockscreen permission sheet. Its callback queues one entry for each permission
     * still missing, in the fixed order battery optimization, phone state, overlay, and then
     * starts the chain. The overlay step is queued only when OverlayPermissionPolicy reports it is
     * required. Entries are added after anything already in the queue.
     */
    private fun requestLockscreenPermissions() {
        LockscreenPermissionDialogFragment.newInstance {
            if (!viewModel.permissions.isGranted(AppPermission.Normal.IgnoringBatteryOptimizations)) {
                pendingPermissionRequests.add(PermissionRequest.IgnoringBatteryOptimizations)
            }

            if (!viewModel.permissions.isGranted(AppPermission.Runtime.Phone)) {
                pendingPermissionRequests.add(PermissionRequest.PhoneStateRead)
            }

            if (
                !viewModel.permissions.isGranted(AppPermission.Normal.CanOverlay) &&
                OverlayPermissionPolicy.isRequired()
            ) {
                pendingPermissionRequests.add(PermissionRequest.ShowOverlay)
            }

            requestNextPermission()
        }.show(supportFragmentManager, null)
    }

    override fun onResume() {
        super.onResume()

        // Battery optimization permission item
        val indicator = viewModel.state.value.items.toMutableList()
        // Row 109 mirrors the battery-optimization exclusion. It is checked only when the
        // lockscreen is on and the exclusion is granted, tappable only while the lockscreen is on
        // and the exclusion is missing, and badged whenever it is unchecked. Example: lockscreen
        // on and not granted gives checked false, enabled true, badge true; lockscreen off gives
        // checked false, enabled false, badge true.
        val indicatorIndex = indicator.indexOfFirst { it.id == 109 }
        (indicator.getOrNull(indicatorIndex) as? SettingItem.Toggle)?.let {
            val lockscreenHbsEnabled = viewModel.lockscreenSetting.isEnableLockscreen() &&
                    viewModel.permissions.isGranted(AppPermission.Normal.IgnoringBatteryOptimizations)
            indicator[indicatorIndex] = it.copy(
                isChecked = lockscreenHbsEnabled,
                isEnabled = viewModel.lockscreenSetting.isEnableLockscreen() &&
                        !viewModel.permissions.isGranted(AppPermission.Normal.IgnoringBatteryOptimizations),
                showBadge = !lockscreenHbsEnabled,
            )
            viewModel.updateItems(indicator)
        }

        // Draw-over-other-apps permission item
        val updateDrawOverPermissionIndicator = viewModel.state.value.items.toMutableList()
        // Row 103 follows the same rule with the overlay permission, reading the list from state
        // again instead of reusing the previous copy. If an id is absent, indexOfFirst returns -1,
        // getOrNull returns null, and that row is skipped without touching state.
        val drawOverPermissionIndex = updateDrawOverPermissionIndicator.indexOfFirst { it.id == 103 }
        (updateDrawOverPermissionIndicator.getOrNull(drawOverPermissionIndex) as? SettingItem.Toggle)?.let {
            val drawOverHbsEnabled = viewModel.lockscreenSetting.isEnableLockscreen() &&
                    viewModel.permissions.isGranted(AppPermission.Normal.CanOverlay)
            updateDrawOverPermissionIndicator[drawOverPermissionIndex] = it.copy(
                isChecked = drawOverHbsEnabled,
                isEnabled = viewModel.lockscreenSetting.isEnableLockscreen() &&
                        !viewModel.permissions.isGranted(AppPermission.Normal.CanOverlay),
                showBadge = !drawOverHbsEnabled,
            )
            viewModel.updateItems(updateDrawOverPermissionIndicator)
        }

        // This resumes after a system settings screen that requestNextPermission opened. The flag
        // is cleared before continuing, so a later resume does not move the queue forward a second
        // time.
        if (continuePermissionRequest) {
            continuePermissionRequest = false
            requestNextPermission()
        }

        // The screen view is logged only when the flag is true, and the flag is set to true
        // afterwards in every case, so only a resume right after a recreation (see onDestroy) goes
        // unlogged.
        if (viewModel.canTrackScreenView) {
            amplitudeTracker.logScreenView("\ud654\uba74\uc9c4\uc785_\uc124\uc815", "\uc124\uc815")
        }

        viewModel.canTrackScreenView = true
    }

    /**
     * Takes the head of the queue; on an empty queue the elvis return ends the chain. Example with
     * [battery, phone, overlay] queued: the battery step opens its system screen and sets the
     * flag, and on return onResume calls this again. The phone step prompts, and its callback
     * calls this again. The overlay step opens its screen and sets the flag, and the resume after
     * it finds the queue empty.
     */
    private fun requestNextPermission() {
        when (pendingPermissionRequests.removeFirstOrNull() ?: return) {
            PermissionRequest.IgnoringBatteryOptimizations -> {
                AndroidUtilsKt.requestIgnoreBatteryOptimization(this, false)
                // A system screen opened here reports nothing back, so the flag defers the next
                // step until onResume.
                continuePermissionRequest = true
            }
            PermissionRequest.ShowOverlay -> {
                requestOverlayPermission()
                continuePermissionRequest = true
            }
            PermissionRequest.PhoneStateRead -> {
                // The runtime prompt answers through its callback, so the chain continues from
                // there whatever the result, without using the flag.
                permissionHelper.requestPermission(this, AppPermission.Runtime.Phone, true) { _, _ ->
                    requestNextPermission()
                }
            }
        }
    }

    private fun requestOverlayPermission() {
        // The system screen for drawing over other apps is opened for this package only when the
        // permission is missing; if it is granted, nothing starts.
        if (!viewModel.permissions.isGranted(AppPermission.Normal.CanOverlay)) {
            startActivity(
                Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + packageName)
                )
            )
        }
    }

    /**
     * Handles help-icon clicks by row id, and ids without a case are ignored. Every handled id
     * except 407 logs a help-click event and opens a dialog.
     */
    internal fun onClickHelp(item: SettingItem) {
        when (item.id) {
            406 -> {
                amplitudeTracker.logEvent(
                    event = "\ub3c4\uc6c0\ub9d0_\ud074\ub9ad",
                    screen = "\uc124\uc815",
                    target = "\uc885\ubaa9\uad6d\uac00/\ucf54\ub4dc/\uc2dc\uc7a5\uc815\ubcf4\ud45c\uc2dc(?)",
                )
                StockInfoHelpDialogFragment.newInstance().show(supportFragmentManager, null)
            }
            407 -> {
                // The event is logged only when the help is about to open, that is, while the
                // clicked Toggle still has isHelpExpanded false.
                if (item is SettingItem.Toggle && !item.isHelpExpanded) {
                    amplitudeTracker.logEvent(
                        event = "\ub3c4\uc6c0\ub9d0_\ud074\ub9ad",
                        screen = "\uc124\uc815",
                        target = "\uc18c\uc561/\uac70\ub798\ubbf8\uc9c0\uc6d0\ub514\uc9c0\ud138\uc790\uc0b0\uc228\uae30\uae30(?)",
                    )
                }
                // Expand or collapse the help text of the item
                val items = viewModel.state.value.items.toMutableList()
                // The flip reads isHelpExpanded from the row in state, not from the clicked item,
                // so the stored row decides the new value.
                val index = items.indexOfFirst { it.id == item.id }
                (items.getOrNull(index) as? SettingItem.Toggle)?.let {
                    items[index] = it.copy(isHelpExpanded = !it.isHelpExpanded)
                    viewModel.updateItems(items)
                }
            }
            411 -> {
                amplitudeTracker.logEvent(
                    event = "\ub3c4\uc6c0\ub9d0_\ud074\ub9ad",
                    screen = "\uc124\uc815",
                    target = "\ubcf4\uc720\ud604\ud669(\uc218\uc775\ub960/\uc218\uc775\uae08)\ud45c\uc2dc(?)",
                )
                HoldingStatusHelpDialogFragment.newInstance().show(supportFragmentManager, null)
            }
            409 -> {
                amplitudeTracker.logEvent(
                    event = "\ub3c4\uc6c0\ub9d0_\ud074\ub9ad",
                    screen = "\uc124\uc815",
                    target = "\uad6d\ub0b4\ucf54\uc2a4\ub2e5\uc885\ubaa9\uad6c\ubd84\ud45c\uc2dc(?)",
                )
                KosdaqMarkHelpDialogFragment.newInstance("\uad6d\ub0b4 \ucf54\uc2a4\ub2e5 \uc885\ubaa9 \uad6c\ubd84 \ud45c\uc2dc")
                    .show(supportFragmentManager, null)
            }
            410 -> {
                amplitudeTracker.logEvent(
                    event = "\ub3c4\uc6c0\ub9d0_\ud074\ub9ad",
                    screen = "\uc124\uc815",
                    target = "\uad00\uc2ec\uadf8\ub8f9\uc218\uc218\ub8cc\uc785\ub825(?)",
                )
                FeeInputHelpDialogFragment.newInstance().show(supportFragmentManager, null)
            }
        }
    }

    /**
     * Handles row clicks by id, and each case updates its setting and logs. After the when,
     * additionalSettingDelegate also gets the click, including the ids handled here.
     */
    internal fun onClickItem(item: SettingItem) {
        when (item.id) {
            101 -> {
                // The stored row decides the new lockscreen value: unchecked becomes enabled. The
                // lockscreen service is updated, the user data gets the inverse lock-off flag, and
                // reloadSettings follows the updateUserData call in sequence rather than running
                // from its callback.
                val items = viewModel.state.value.items.toMutableList()
                val index = items.indexOfFirst { it.id == 101 }
                (items.getOrNull(index) as? SettingItem.Toggle)?.let {
                    val enabled = !it.isChecked
                    viewModel.lockscreenSetting.setEnableLockscreen(enabled)
                    viewModel.updateLockscreenService()
                    val data = UserData()
                    // The lock-off flag holds the inverse of the setting, and the result is handed
                    // back to the view model.
                    data.setLockOff(!enabled)
                    viewModel.userDataManager.updateUserData(data, { result ->
                        MoreSettingViewModel.onLockOffChanged(data, viewModel, result)
                    }, { })
                    viewModel.reloadSettings()
                }
                // This part uses the clicked item, not the stored row, and a non-Toggle item
                // returns here, which also skips additionalSettingDelegate. Example: clicking an
                // unchecked row while the battery exclusion is missing gives enable true, opens
                // the permission sheet and marks the lockscreen as used.
                val toggle = item as? SettingItem.Toggle ?: return
                val enable = !toggle.isChecked
                if (enable && viewModel.hasMissingPermissions()) {
                    requestLockscreenPermissions()
                }
                if (enable) {
                    defaultPref.setLockscreenUsed(true)
                }
                trackSettingClick("\ub77d\uc2a4\ud06c\ub9b0 \uc0ac\uc6a9", toggle)
            }
            109 -> {
                // This opens the system battery-optimization request directly. The row itself is
                // updated by onResume after returning, not here.
                AndroidUtilsKt.requestIgnoreBatteryOptimization(this, false)
                (item as? SettingItem.Toggle)?.let {
                    trackSettingClick("\ubc30\ud130\ub9ac\ucd5c\uc801\ud654\uc81c\uc678", it)
                }
            }
            102 -> {
                // This prompts for the phone permission outside the queue. The callback still
                // calls requestNextPermission, which returns at once if nothing is queued and
                // otherwise runs the queued steps.
                permissionHelper.requestPermission(this, AppPermission.Runtime.Phone, false) { _, _ ->
                    requestNextPermission()
                }
                (item as? SettingItem.Toggle)?.let {
                    trackSettingClick("\ud1b5\ud654\uc2dc\ub77d\uc2a4\ud06c\ub9b0\uc228\uae40", it)
                }
            }
            103 -> {
                // As with 109, row 103 is brought up to date by onResume once the system screen
                // closes.
                requestOverlayPermission()
                (item as? SettingItem.Toggle)?.let {
                    trackSettingClick("\ub2e4\ub978\uc571\uc704\uc5d0\ud45c\uc2dc", it)
                }
            }
            104 -> {
                // Turning the option on (an unchecked row) goes through a confirmation dialog, and
                // the dialog's buttons carry the handlers; turning it off calls the view model
                // directly. The click is logged at once, before any answer to the dialog.
                val toggle = item as? SettingItem.Toggle ?: return
                if (!toggle.isChecked) {
                    val dialog = CommonPopupDialogFragment.newInstance(
                        "\uc8fc\uc758",
                        getString(R.string.settings_enable_lockscreen_only_in_market_time),
                        getString(R.string.cancel),
                        getString(R.string.confirm),
                    )
                    dialog.setOnRightButtonClick(MoreSettingActivity7(this))
                    // The negative handler only logs; the setting stays unchanged on cancel.
                    dialog.setOnLeftButtonClick(MoreSettingActivity8(this))
                    dialog.show(supportFragmentManager, null)
                } else {
                    viewModel.onMarketTimeToggled()
                }
                trackSettingClick("\uac1c\uc7a5\uc2dc\uac04\ub9cc\uc0ac\uc6a9", toggle)
            }
            105 -> {
                // This uses the same confirm-before-enabling pattern as 104, with its own dialog
                // text and button handlers.
                val toggle = item as? SettingItem.Toggle ?: return
                if (!toggle.isChecked) {
                    val dialog = CommonPopupDialogFragment.newInstance(
                        "\uc8fc\uc758",
                        getString(R.string.settings_use_lockscreen_only_wifi),
                        getString(android.R.string.cancel),
                        getString(android.R.string.ok),
                    )
                    dialog.setOnRightButtonClick(MoreSettingActivityRealtimeWifiAction(this))
                    dialog.setOnLeftButtonClick(MoreSettingActivity6(this))
                    dialog.show(supportFragmentManager, null)
                } else {
                    viewModel.toggleRealtimeWifiOnly()
                }
                trackSettingClick("\uc2e4\uc2dc\uac04\uc2dc\uc138wifi\ub9cc\uc0ac\uc6a9", toggle)
            }
            106 -> {
                viewModel.onSpecificTimeToggled()
                (item as? SettingItem.Toggle)?.let {
                    trackSettingClick("\uc0ac\uc6a9\uc2dc\uac04\uc124\uc815(\uac1c\uc7a5\uc77c)", it)
                }
            }
            107 -> {
                // The sheet returns the four time parts, which are written to prefs in one editor
                // and applied together; row 107's value text is then rebuilt from formatLockTime.
                // The logged target is zero-padded, so 9, 0, 15, 30 gives 09:00 ~ 15:30.
                LockTimeSettingDialogFragment.newInstance { startHour, startMinute, endHour, endMinute ->
                    val editor = viewModel.prefs.edit()
                    editor.putInt("setting_lock_time_start_hour", startHour)
                    editor.putInt("setting_lock_time_start_minute", startMinute)
                    editor.putInt("setting_lock_time_end_hour", endHour)
                    editor.putInt("setting_lock_time_end_minute", endMinute)
                    editor.apply()
                    viewModel.updateValueItem(107, viewModel.formatLockTime())
                    amplitudeTracker.logEvent(
                        event = "\ud655\uc778_\ud074\ub9ad",
                        screen = "\uc124\uc815",
                        section = "\uc0ac\uc6a9\uc2dc\uac04\uc124\uc815(\uac1c\uc7a5\uc77c)_\uc124\uc815\ubc14\ud140\uc2dc\ud2b8",
                        target = String.format(
                            Locale.KOREA, "%02d:%02d ~ %02d:%02d", startHour, startMinute, endHour, endMinute
                        ),
                    )
                }.show(supportFragmentManager, "lockscreen_time")
                // This screen event is logged when the sheet opens, while the event above is
                // logged only when a time is confirmed.
                amplitudeTracker.logScreenEvent(
                    "\uc124\uc815_\ud074\ub9ad",
                    "\uc124\uc815",
                    "\uc0ac\uc6a9\uc2dc\uac04\uc124\uc815(\uac1c\uc7a5\uc77c)_\uc124\uc815\ubc14\ud140\uc2dc\ud2b8",
                    emptyMap(),
                )
            }
            108 -> {
                viewModel.toggleBalanceVisible()
                // The event goes to the default EventBus for any subscriber. Rows 406, 407, 408,
                // 409, 411, 412 and 413 post the same event after changing their setting.
                EventBus.getDefault().post(FavoriteAssetSettingChangeEvent())
                (item as? SettingItem.Toggle)?.let {
                    trackSettingClick("\uc794\uace0\ubc0f\uc218\uc775\ub960\ud45c\uc2dc", it)
                }
            }
            201 -> {
                startActivity(Intent(this, AlarmSettingActivity::class.java))
                amplitudeTracker.logEvent(
                    event = "\ub354\ubcf4\uae30/\uc0c1\uc138\ubcf4\uae30_\ud074\ub9ad",
                    screen = "\uc124\uc815",
                    target = "\uc54c\ub9bc\uc124\uc815",
                )
            }
            402 -> {
                val toggle = item as? SettingItem.Toggle ?: return
                // The holding group row can be switched when it is being hidden (currently
                // checked) or when no holding password is set. Showing it while the password is in
                // use opens an explanation popup instead. Example: row off with the password on
                // gives the popup; row on with the password on hides the group.
                if (toggle.isChecked || !viewModel.lockscreenSetting.isUsePasswordInHoldStockGroup()) {
                    val items = viewModel.state.value.items.toMutableList()
                    val index = items.indexOfFirst { it.id == 402 }
                    (items.getOrNull(index) as? SettingItem.Toggle)?.let { groupItem ->
                        val visible = !groupItem.isChecked
                        viewModel.lockscreenSetting.setEnableLockscreenHoldStock(visible)
                        items[index] = groupItem.copy(isChecked = visible)
                        // The balance item is only available while the holding group is shown
                        val balanceIndex = items.indexOfFirst { it.id == 108 }
                        (items.getOrNull(balanceIndex) as? SettingItem.Toggle)?.let { balanceItem ->
                            if (visible) {
                                items[balanceIndex] = balanceItem.copy(isEnabled = visible)
                            } else {
                                // Hiding the group also unchecks the balance row and stores profit
                                // display as off, so it does not come back on by itself. Showing
                                // the group only enables the row again.
                                items[balanceIndex] = balanceItem.copy(isChecked = false, isEnabled = visible)
                                viewModel.lockscreenSetting.setLockscreenProfitEnabled(false)
                            }
                        }
                        viewModel.updateItems(items)
                    }
                } else {
                    CommonPopupDialogFragment.newInstance(
                        "\ubcf4\uc720\uc790\uc0b0 \ube44\ubc00\ubc88\ud638 \uc0ac\uc6a9\uc911",
                        "\ub77d\uc2a4\ud06c\ub9b0 \ubcf4\uc720\uc790\uc0b0 \ud45c\uc2dc\ub97c \uc0ac\uc6a9\ud558\uc2dc\ub824\uba74 \ubcf4\uc720\uc790\uc0b0 \ube44\ubc00\ubc88\ud638 \uc124\uc815\uc744 '\ud574\uc81c'\ud574\uc57c \ud569\ub2c8\ub2e4.",
                        getString(android.R.string.ok),
                    ).apply { setOnLeftButtonClick(MoreSettingActivity3(this@MoreSettingActivity)) }
                        .show(supportFragmentManager, null)
                }
                trackSettingClick("\ubcf4\uc720\uadf8\ub8f9\ud45c\uc2dc", toggle)
            }
            403 -> {
                val toggle = item as? SettingItem.Toggle ?: return
                // Turning the row on first shows an explanation sheet, and the password screen
                // with argument 0 starts only from the sheet's setting callback; cancelling does
                // nothing. Turning it off starts the screen with argument 2. The launcher used
                // decides how RESULT_OK changes the privacy flag.
                if (!toggle.isChecked) {
                    val fragment = HoldingStockPasswordSettingBottomSheetDialogFragment()
                    fragment.cancelCallback = { }
                    fragment.settingCallback = {
                        phoneLauncher.launch(HoldStockPasswordChangeActivity.createIntent(this, 0))
                    }
                    fragment.show(supportFragmentManager, "hold_stock_password_setting")
                } else {
                    buildRequestLauncher.launch(HoldStockPasswordChangeActivity.createIntent(this, 2))
                }
                trackSettingClick("\ubcf4\uc720\uc790\uc0b0\ube44\ubc00\ubc88\ud638\uc124\uc815", toggle)
            }
            404 -> {
                // This opens the password screen with argument 1 and no result handling, so
                // nothing on this screen changes when it returns.
                startActivity(HoldStockPasswordChangeActivity.createIntent(this, 1))
            }
            405 -> {
                amplitudeTracker.logEvent(
                    event = "\ub354\ubcf4\uae30/\uc0c1\uc138\ubcf4\uae30_\ud074\ub9ad",
                    screen = "\uc124\uc815",
                    target = "\uc885\ubaa9/\uadf8\ub8f9\ud3b8\uc9d1",
                )
                startActivity(FavoriteModifyActivity.createIntentWithExtra(this, 0))
            }
            407 -> {
                viewModel.toggleHideSmallAssets()
                EventBus.getDefault().post(FavoriteAssetSettingChangeEvent())
                (item as? SettingItem.Toggle)?.let {
                    trackSettingClick("\uc18c\uc561/\uac70\ub798\ubbf8\uc9c0\uc6d0\ub514\uc9c0\ud138\uc790\uc0b0\uc228\uae30\uae30", it)
                }
            }
            1101 -> {
                amplitudeTracker.logScreenEvent(
                    "\ud31d\uc5c5/\ubc14\ud140\uc2dc\ud2b8_\ub178\ucd9c",
                    "\uc124\uc815",
                    "\uc124\uc815_\uc885\ubaa9\uccab\ud654\uba74\uc124\uc815_\ubc14\ud140\uc2dc\ud2b8",
                    emptyMap(),
                )
                MoreSettingDetailFirstScreenSelectBottomsheetDialogFragment.newInstance { type ->
                    viewModel.lockscreenSetting.setStockDetailFirstScreen(type)
                    // The chosen type is stored through lockscreenSetting before row 1101's value
                    // text is rebuilt from stockDetailFirstScreenTitle.
                    viewModel.updateValueItem(1101, MoreSettingViewModel.stockDetailFirstScreenTitle())
                }.show(supportFragmentManager, null)
            }
            406 -> {
                viewModel.toggleStockInfoVisible()
                EventBus.getDefault().post(FavoriteAssetSettingChangeEvent())
                (item as? SettingItem.Toggle)?.let {
                    trackSettingClick("\uc885\ubaa9\uad6d\uac00/\ucf54\ub4dc/\uc2dc\uc7a5\uc815\ubcf4\ud45c\uc2dc", it)
                }
            }
            409 -> {
                viewModel.toggleKosdaqMarkVisible()
                EventBus.getDefault().post(FavoriteAssetSettingChangeEvent())
                (item as? SettingItem.Toggle)?.let {
                    trackSettingClick("\uad6d\ub0b4\ucf54\uc2a4\ub2e5\uc885\ubaa9\uad6c\ubd84\ud45c\uc2dc", it)
                }
            }
            408 -> {
                amplitudeTracker.logEvent(
                    event = "\uc124\uc815_\ud074\ub9ad",
                    screen = "\uc124\uc815",
                    target = "\ubbf8\uad6d\uc885\ubaa9\uba85\ud45c\uc2dc_\ubc14\ud140\uc2dc\ud2b8\ub744\uc6b0\uae30",
                    value = defaultPref.getUsaStockTickerViewType().title,
                )
                // The chosen type is stored, then the row text is read back from lockscreenSetting
                // instead of taken from the callback argument, and the favorites change is posted.
                // The log above records the type that defaultPref held before the sheet opened.
                MoreSettingUsaStockTickerBottomsheetDialogFragment.newInstance { type ->
                    viewModel.lockscreenSetting.setUsaStockTickerViewType(type)
                    viewModel.updateValueItem(408, viewModel.lockscreenSetting.getUsaStockTickerViewType().title)
                    EventBus.getDefault().post(FavoriteAssetSettingChangeEvent())
                }.show(supportFragmentManager, null)
            }
            410 -> {
                // The current fee text is logged before the sheet opens. If no row has id 410,
                // nothing is logged, but the sheet still opens.
                viewModel.state.value.items.firstOrNull { it.id == 410 }?.let { feeItem ->
                    amplitudeTracker.logEvent(
                        event = "\uc124\uc815_\ud074\ub9ad",
                        screen = "\uc124\uc815",
                        target = "\uad00\uc2ec\uadf8\ub8f9\uc218\uc218\ub8cc\uc785\ub825_\ubc14\ud140\uc2dc\ud2b8\ub744\uc6b0\uae30",
                        value = (feeItem as SettingItem.Value).value,
                    )
                }
                FeeInputBottomsheetDialogFragment.newInstance(
                    object : FeeInputBottomsheetDialogFragment.OnFeeInputBottomsheetDialogFragmentCallback {
                        // The row shows the rate as the view model builds it: a rate of zero or
                        // below reads as not entered.
                        override fun onSubmitCallback(newFeeRate: Float) {
                            // Example: 0.15f shows as 0.15% through Kotlin's Float toString, while
                            // 0f or a negative rate shows the other label.
                            viewModel.updateValueItem(410, if (newFeeRate > 0.0f) "$newFeeRate%" else "\ubbf8\uc785\ub825")
                        }

                        override fun onCancel() {}
                    }
                ).show(supportFragmentManager, null)
            }
            411 -> {
                // Switching the holding status display enables or disables rows 412 and 413
                // together but keeps their checked state, unlike 402, which also unchecks 108.
                // Each missing row is skipped on its own.
                val items = viewModel.state.value.items.toMutableList()
                val index = items.indexOfFirst { it.id == 411 }
                (items.getOrNull(index) as? SettingItem.Toggle)?.let { statusItem ->
                    val visible = !statusItem.isChecked
                    viewModel.lockscreenSetting.setDisplayFavoriteEarning(visible)
                    items[index] = statusItem.copy(isChecked = visible)
                    // The detail items depend on the holding status display
                    val quantityIndex = items.indexOfFirst { it.id == 412 }
                    (items.getOrNull(quantityIndex) as? SettingItem.Toggle)?.let {
                        items[quantityIndex] = it.copy(isEnabled = visible)
                    }
                    val ratioIndex = items.indexOfFirst { it.id == 413 }
                    (items.getOrNull(ratioIndex) as? SettingItem.Toggle)?.let {
                        items[ratioIndex] = it.copy(isEnabled = visible)
                    }
                    viewModel.updateItems(items)
                    EventBus.getDefault().post(FavoriteAssetSettingChangeEvent())
                }
                (item as? SettingItem.Toggle)?.let {
                    trackSettingClick("\ubcf4\uc720\ud604\ud669(\uc218\uc775\ub960/\uc218\uc775\uae08)\ud45c\uc2dc", it)
                }
            }
            412 -> {
                viewModel.toggleHoldingQuantityVisible()
                EventBus.getDefault().post(FavoriteAssetSettingChangeEvent())
                (item as? SettingItem.Toggle)?.let {
                    trackSettingClick("\ubcf4\uc720\uc218\ub7c9/\ub9e4\uc218\ud3c9\uade0\uac00\ud45c\uc2dc", it)
                }
            }
            413 -> {
                viewModel.toggleHoldingRatioVisible()
                EventBus.getDefault().post(FavoriteAssetSettingChangeEvent())
                (item as? SettingItem.Toggle)?.let {
                    trackSettingClick("\ubcf4\uc720\ube44\uc728/\ud3c9\uac00\uae08\ud45c\uc2dc", it)
                }
            }
            1102 -> {
                viewModel.toggleQuickOrderButtonHidden()
                (item as? SettingItem.Toggle)?.let {
                    trackSettingClick("\uac04\ud3b8\uc8fc\ubb38\ubc84\ud2bc\uc228\uae30\uae30", it)
                }
            }
            1103 -> {
                viewModel.toggleKeepScreenOn()
                (item as? SettingItem.Toggle)?.let {
                    trackSettingClick("\uc2e4\ud589\uc911\ud654\uba74\uaebc\uc9d0\ubc29\uc9c0", it)
                }
            }
            902 -> {
                amplitudeTracker.logEvent(
                    event = "\uc124\uc815_\ud074\ub9ad",
                    screen = "\uc124\uc815",
                    target = "\uc8fc\uc2dd\uac70\ub798\uc11c\ube44\uc2a4\uc774\uc6a9\ub3d9\uc758",
                )
                // The completion callback is empty, so nothing on this screen changes when the
                // agreement flow ends.
                userAgreementManager.showAgreement(
                    supportFragmentManager,
                    UserAgreementService.Trading,
                    "\uc124\uc815_\uacc4\uc815\uc124\uc815_\uac70\ub798\uc11c\ube44\uc2a4\uc774\uc6a9\ub3d9\uc758",
                    { },
                )
            }
            903 -> {
                amplitudeTracker.logEvent(
                    event = "\uc124\uc815_\ud074\ub9ad",
                    screen = "\uc124\uc815",
                    target = "\ub85c\uadf8\uc544\uc6c3",
                )
                val dialog = CommonPopupDialogFragment.newInstance(
                    getString(R.string.alarm),
                    getString(R.string.logout_content_message),
                    getString(R.string.cancel),
                    getString(R.string.confirm),
                )
                dialog.setOnLeftButtonClick(MoreSettingActivity5(this))
                // Logout runs only on confirm; cancel only logs.
                dialog.setOnRightButtonClick(MoreSettingActivity4(this))
                dialog.show(supportFragmentManager, "logout")
            }
            904 -> {
                amplitudeTracker.logEvent(
                    event = "\uc124\uc815_\ud074\ub9ad",
                    screen = "\uc124\uc815",
                    target = "\uc11c\ube44\uc2a4\ud0c8\ud1f4",
                )
                val dialog = CommonPopupDialogFragment.newInstance(
                    getString(R.string.alert_title_withdraw),
                    getString(R.string.withdraw_content_message),
                    getString(R.string.cancel),
                    getString(R.string.confirm),
                )
                dialog.setOnLeftButtonClick(MoreSettingActivity9(this))
                // Withdrawal runs only on confirm; cancel only logs.
                dialog.setOnRightButtonClick(MoreSettingActivityLogoutAction(this))
                dialog.show(supportFragmentManager, "withdraw")
            }
        }
        // This runs after the when for every click that reaches it, handled or not. The cases that
        // return early on a non-Toggle item (101, 104, 105, 402, 403) skip it.
        additionalSettingDelegate.handleClick(item, this)
    }
}
