/*
 * Shows a stock-alarm settings list in Compose inside a fragment and turns the list's clicks and
 * the view model's one-shot events into dialogs, popups, bottom sheets and screen launches. State
 * flows one way: the fragment renders StockNotificationSettingViewModel.uiState, forwards live
 * price callbacks and the keys of visible rows back to that view model, and reacts to its events
 * stream. Registering an alarm can take a chain of results: a search result reaches
 * shortCodeLauncher, which opens the register screen through alarmModifyLauncher, whose result can
 * then update the floating toggle. The overlay-drawing permission is checked again in onResume and
 * when the settings screen returns, because the user can change it outside the app.
 */
package com.torlavia.stockplus.ui.notification

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.torlavia.stockplus.R
import com.torlavia.stockplus.architecture.fragments.BaseRealTimeBindingFragment
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import com.torlavia.stockplus.core.model.realtime.FutureData
import com.torlavia.stockplus.core.model.realtime.ShortForexData
import com.torlavia.stockplus.core.model.realtime.ShortIndexData
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData
import com.torlavia.stockplus.model.data.alarm.AlarmKind
import com.torlavia.stockplus.ui.alarm.AlarmModifyActivity
import com.torlavia.stockplus.ui.notification.bottomsheet.NotificationGuideBottomSheet
import com.torlavia.stockplus.ui.search.SearchActivity
import com.torlavia.stockplus.ui.search.SearchViewMode
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import common.AlarmConditionDialog
import common.AlarmItem
import common.AlarmListContainer
import o.AlarmWakeProvider as AlarmStateCheck
import o.AmplitudeTracker
import common.AppTheme
import common.BaseBindingFragment
import common.FragmentComposeViewBinding
import common.Injected
import common.StockNotificationEvent
import common.StockNotificationUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 알림 설정 화면
 */
class StockNotificationSettingFragment : o.HiltBaseRealTimeBindingFragment<FragmentComposeViewBinding>() {

    /**
     * Read in onResume to refresh whether alarm notifications are enabled.
     */
    @Injected
    lateinit var alarmStateCheck: AlarmStateCheck

    /**
     * Scoped to the host activity, so other fragments of that activity get the same instance.
     */
    private val notificationSettingViewModel by activityViewModels<NotificationSettingViewModel>()
    /**
     * Scoped to this fragment; it owns the list state, the event stream and every alarm request
     * made from this screen.
     */
    private val stockNotificationSettingViewModel by viewModels<StockNotificationSettingViewModel>()

    /** The settings screen's shared state (the selected alarm kind). */
    internal fun uiState(): NotificationSettingViewModel = notificationSettingViewModel

    /** The stock tab's view model, for the click actions of this screen. */
    val viewModel: StockNotificationSettingViewModel get() = stockNotificationSettingViewModel

    @Injected
    lateinit var amplitudeTracker: AmplitudeTracker

    /**
     * The layout holds only the ComposeView that initViewDataBinding fills.
     */
    override val layoutResId: Int = R.layout.fragment_compose_view

    /**
     * Builds the whole UI in Compose; the list, its events and the subscription to visible codes
     * all share one listState, so scrolling from an event moves the list the user sees.
     */
    override fun initViewDataBinding() {
        binding.composeView.apply {
            // Disposes the composition with the fragment's view lifecycle rather than the
            // fragment's, so a recreated view starts a fresh composition and fresh collectors.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    val uiState by stockNotificationSettingViewModel.uiState.collectAsState()
                    val listState = rememberLazyListState()
                    val scope = rememberCoroutineScope()

                    // Keyed on Unit, so the event collector starts once per composition and is not
                    // restarted when uiState changes.
                    LaunchedEffect(Unit) {
                        stockNotificationSettingViewModel.events.collect { event ->
                            handleEvent(event, listState, scope)
                        }
                    }

                    // Passing uiState as the key restarts the visible-row subscription on every
                    // new state, so rows added or removed by an update are sent again.
                    SubscribeVisibleShortCodes(listState, uiState)

                    AlarmList(
                        modifier = Modifier.fillMaxSize(),
                        listState = listState,
                        state = uiState,
                        onClose = { requireActivity().finish() },
                        onAddClick = AlarmListActionAddStock(this@StockNotificationSettingFragment),
                        onDeleteClick = AlarmListActionLaunch(this@StockNotificationSettingFragment),
                        onSwitchChange = { isChecked ->
                            if (isChecked && !Settings.canDrawOverlays(requireContext())) {
                                // The sheet explains the permission; its button opens the overlay settings.
                                StockNotificationSettingFragment4_2_2_3(this@StockNotificationSettingFragment)()
                            } else {
                                // Reached when the switch is turned off or the permission is
                                // already granted; the current isFloatingOn holder is passed along
                                // with the new value.
                                StockNotificationSettingFragment4_2_2_5(this@StockNotificationSettingFragment, uiState.isFloatingOn)(isChecked)
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Runs on each return to the screen, so permission changes made in system settings take effect
     * here.
     */
    override fun onResume() {
        super.onResume()
        val viewModel = stockNotificationSettingViewModel
        val isNotificationEnabled = alarmStateCheck.isWakeEnabled(AlarmKind.Alarm)
        val canDrawOverlays = Settings.canDrawOverlays(requireContext())
        // The state is replaced through update with copy, so every other field keeps its value and
        // collectors of uiState see one new state.
        viewModel.mutableUiState.update { state ->
            state.copy(
                isNotificationEnabled = isNotificationEnabled,
                // 다른 앱 위에 표시 권한이 없으면 플로팅 토글을 끈 상태로 둔다
                isFloatingOn = if (!canDrawOverlays) mutableStateOf(false) else state.isFloatingOn
            )
        }
    }

    /**
     * 알림 설정 for compose
     */
    @Composable
    fun AlarmList(
        modifier: Modifier,
        listState: LazyListState,
        state: StockNotificationUiState,
        onClose: () -> Unit,
        onItemClick: (AlarmItem, Boolean, Long?) -> Unit = { _, _, _ -> },
        onCodeClick: (String) -> Unit = {},
        onAddClick: () -> Unit = {},
        onRemoveClick: (String, Long) -> Unit = { _, _ -> },
        onDeleteClick: () -> Unit = {},
        onEditClick: (StockNotificationUiState.ListItem.AlarmRow) -> Unit = {},
        onSettingClick: (StockNotificationUiState.ListItem.StockRow) -> Unit = {},
        onToggleClick: (StockNotificationUiState.ListItem.StockRow) -> Unit = {},
        onSwitchChange: (Boolean) -> Unit = {}
    ) {
        // Both derived states are created once per composition; derivedStateOf notifies readers
        // only when its computed value changes, not on every scroll frame.
        val listStateValue = remember { derivedStateOf(IsScrolledPastFirst(listState)) }
        val isListScrolling = remember { derivedStateOf { listState.isScrollInProgress } }

        AlarmListContainer {
            // The list content gets the fragment itself and every callback, with the defaults from
            // AlarmList for any the caller left out.
            ComposeContent(
                modifier, listState, state, this@StockNotificationSettingFragment, onSwitchChange,
                listStateValue, onClose, isListScrolling, onCodeClick, onItemClick, onAddClick,
                onRemoveClick, onEditClick, onToggleClick, onDeleteClick, onSettingClick
            )
        }
    }

    /**
     * 종목 검색 결과를 받아 알림 등록 화면을 연다
     */
    private val shortCodeLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Nothing opens if the result has no data or no "shortCode" extra; a missing
                    // "future" extra counts as false, and the price starts at 0.0.
                    result.data?.let {
                        it.getStringExtra("shortCode")?.let { code ->
                            launchAlarmModify(
                                code = code,
                                selectPrice = 0.0,
                                isFuture = it.getBooleanExtra("future", false),
                                tag = "알림설정_종목탭_상단"
                            )
                        }
                    }
                }
            }

    /**
     * Every register intent goes through here, so the floating state is refreshed only after the
     * register screen returns RESULT_OK and overlay drawing is allowed.
     */
    private val alarmModifyLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK && Settings.canDrawOverlays(requireContext())) {
                    stockNotificationSettingViewModel.updateFloatingState(Settings.canDrawOverlays(requireContext()))
                }
            }

    /**
     * registerForActivityResult must be called before the fragment is started, which holds because
     * all three launchers are initialised as properties at construction.
     */
    internal val overlayPermissionLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), o.StockNotificationResultCallback(this))

    /**
     * Every live-data callback passes the payload and its code to the same updateRealTime, which
     * finds the matching row by that code.
     */
    override fun onShortRecentStockData(data: ShortRecentStockData) {
        stockNotificationSettingViewModel.updateRealTime(data, data.code)
    }

    override fun onShortIndexData(data: ShortIndexData) {
        stockNotificationSettingViewModel.updateRealTime(data, data.code)
    }

    override fun onShortForexData(data: ShortForexData) {
        stockNotificationSettingViewModel.updateRealTime(data, data.code)
    }

    override fun onFutureData(data: FutureData) {
        stockNotificationSettingViewModel.updateRealTime(data, data.code)
    }

    /**
     * Events are collected in the Compose effect of initViewDataBinding instead of here.
     */
    override fun initObserver() {
    }

    @Composable
    private fun SubscribeVisibleShortCodes(listState: LazyListState, key: Any?) {
        // snapshotFlow reads visibleItemsInfo inside the snapshot, so it emits a new key list each
        // time scrolling changes which rows are on screen.
        LaunchedEffect(key) {
            snapshotFlow { listState.layoutInfo.visibleItemsInfo.map { it.key } }
                .collect { keys -> stockNotificationSettingViewModel.subscribeVisibleItems(keys) }
        }
    }

    /**
     * One timestamp serves both throttled requests, so they block each other. For example, a
     * delete at 1000 ms blocks an update at 1300 ms (300 < 500), but an update at 1500 ms goes
     * through. The start value of 0 lets the first request pass.
     */
    private var lastShortcutClickTime: Long = 0L

    // 500ms 안의 연속 요청은 무시한다
    private fun requestDeleteStockAlarms(shortCode: String) {
        // The clock is read twice; the stored time is the moment the request was accepted.
        if (System.currentTimeMillis() - lastShortcutClickTime >= 500L) {
            lastShortcutClickTime = System.currentTimeMillis()
            stockNotificationSettingViewModel.deleteStockAlarms(shortCode)
        }
    }

    // 500ms 안의 연속 요청은 무시한다
    private fun requestUpdateAlarm(alarmId: String?, shortCode: String, price: Double, alarmType: String, isOn: Boolean) {
        if (System.currentTimeMillis() - lastShortcutClickTime >= 500L) {
            lastShortcutClickTime = System.currentTimeMillis()
            stockNotificationSettingViewModel.updateAlarm(shortCode, alarmId, price, alarmType, isOn)
        }
    }

    /**
     * Every event type gets its own branch; dialogs and popups are created here, and their buttons
     * call back into the view model or the throttled request methods.
     */
    private fun handleEvent(event: StockNotificationEvent, listState: LazyListState, scope: CoroutineScope) {
        when (event) {
            is StockNotificationEvent.ScrollList -> {
                // animateScrollToItem suspends, so it runs in the composition's coroutine scope,
                // and that scope is cancelled when the composition leaves.
                scope.launch { listState.animateScrollToItem(event.position) }
            }
            is StockNotificationEvent.ShowToast -> {
                Toast.makeText(requireActivity(), event.message, Toast.LENGTH_SHORT).show()
            }
            is StockNotificationEvent.RegisterAlarm -> {
                // A missing code becomes "" and a missing price becomes 0.0 before the register
                // screen is opened.
                launchAlarmModify(
                    event.shortCode ?: "",
                    event.price?.toDouble() ?: 0.0,
                    event.isFuture,
                    "알림설정_종목탭_개별종목"
                )
                // Cleared only after the launch, so the view model keeps the pending event until
                // this screen has acted on it.
                stockNotificationSettingViewModel.pendingRegisterEvent = null
            }
            is StockNotificationEvent.ShowConditionDialog -> {
                // The code and the enabled flag are captured from the event, so the dialog's
                // selection uses the values from when it opened.
                val isEnabled = event.isEnabled
                val shortCode = event.shortCode
                val uiState = stockNotificationSettingViewModel.uiState.value
                val dialog = AlarmConditionDialog.newInstance(uiState.conditionSettings, uiState.conditionValues)
                // The chosen condition is sent through the 500 ms throttle; a selection made too
                // soon after another request is dropped, but the dialog still closes.
                dialog.onSelected = { alarmId, price, alarmType ->
                    requestUpdateAlarm(alarmId, shortCode, price, alarmType, isEnabled)
                    dialog.dismiss()
                }
                // The alarms are reloaded whenever the dialog goes away.
                dialog.onDismiss = { stockNotificationSettingViewModel.refreshAlarms() }
                dialog.show(childFragmentManager, null)
            }
            is StockNotificationEvent.ShowConfirmPopup -> {
                // The checkbox value is read when the popup is built, so both buttons report that
                // value even if it changes later.
                val isChecked = stockNotificationSettingViewModel.uiState.value.isConfirmChecked
                val popup = CommonPopupDialogFragment.newInstance("안내", event.message, "취소", "확인")
                popup.setOnLeftButtonClick { stockNotificationSettingViewModel.onPopupCancel(event, isChecked) }
                popup.setOnRightButtonClick { stockNotificationSettingViewModel.onPopupConfirm(event, isChecked) }
                popup.show(parentFragmentManager, null)
            }
            is StockNotificationEvent.ModifyAlarm -> {
                startActivity(
                    AlarmModifyActivity.createModifyIntent(
                        requireContext(),
                        event.alarmId,
                        event.shortCode,
                        event.price,
                        event.memo,
                        event.isFuture,
                        "알림설정_종목탭_개별종목"
                    )
                )
            }
            is StockNotificationEvent.OpenSearch -> {
                // The search result comes back to shortCodeLauncher, which then opens the register
                // screen.
                val intent = SearchActivity.createIntent(requireContext(), SearchViewMode.ADD_ALARM, "알림 등록")
                shortCodeLauncher.launch(intent)
            }
            is StockNotificationEvent.OpenDetail -> {
                startActivity(DetailActivity.newIntent(requireContext(), event.shortCode))
            }
            is StockNotificationEvent.ConfirmDeleteStockAlarms -> {
                val popup = CommonPopupDialogFragment.newInstance(
                    "안내",
                    "선택 종목의 모든 알림을 삭제하시겠어요?",
                    "취소",
                    "확인"
                )
                // Cancelling clears the view model's row selection before the remaining cancel
                // step runs.
                popup.setOnLeftButtonClick {
                    stockNotificationSettingViewModel.clearSelection()
                    StockNotificationSettingFragmentLambda18(this).invoke()
                }
                // Confirming goes through the 500 ms throttle, so repeated taps delete only once.
                popup.setOnRightButtonClick { requestDeleteStockAlarms(event.shortCode) }
                popup.show(parentFragmentManager, null)
            }
            is StockNotificationEvent.ShowNotificationGuide -> {
                // The first callback passes the sheet's checkbox value with the event; the second
                // passes only the event.
                val bottomSheet = NotificationGuideBottomSheet.newInstance(
                    event.guideKind,
                    event.maxAlarmCount,
                    { checked -> stockNotificationSettingViewModel.onGuideConfirm(event, checked) },
                    { stockNotificationSettingViewModel.onGuideDismiss(event) }
                )
                bottomSheet.show(childFragmentManager, null)
            }
        }
    }

    /**
     * Both the search result and the RegisterAlarm event open the register screen here, so
     * alarmModifyLauncher receives every register result.
     */
    private fun launchAlarmModify(code: String, selectPrice: Double, isFuture: Boolean, tag: String) {
        val intent = AlarmModifyActivity.createRegisterIntent(requireContext(), code, selectPrice, isFuture, tag)
        alarmModifyLauncher.launch(intent)
    }

    companion object {
        /** The overlay permission settings screen's return, as [o.StockNotificationResultCallback] hands it on. */
        @JvmStatic
        fun onSettingsResult(fragment: StockNotificationSettingFragment) {
            // Only a granted permission changes the state; a denial leaves it as it is, and
            // onResume switches the floating toggle off.
            if (Settings.canDrawOverlays(fragment.requireContext())) {
                fragment.stockNotificationSettingViewModel.updateFloatingState(Settings.canDrawOverlays(fragment.requireContext()))
            }
        }
    }
}
