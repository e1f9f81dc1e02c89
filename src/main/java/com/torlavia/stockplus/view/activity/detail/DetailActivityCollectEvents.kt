/*
 * Turns each event of the detail view model into a UI action on the detail activity: opening the
 * alarm screen or a guide sheet, moving the floating button, driving the simple trade controller,
 * and showing dialogs, sheets and tabs. The work runs inside repeatOnLifecycle, which starts a
 * fresh collection each time the owner reaches the given state and cancels it when the owner drops
 * below that state. The call suspends until the owner is destroyed, so the caller has to launch it
 * in its own coroutine.
 */
package com.torlavia.stockplus.view.activity.detail

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.simpletrade.SimpleTradeController
import com.torlavia.stockplus.ui.alarm.AlarmModifyActivity
import com.torlavia.stockplus.ui.detail.dialog.MarketAlarmStockBottomsheetDialogFragment
import com.torlavia.stockplus.ui.notification.bottomsheet.NotificationGuideBottomSheet
import com.torlavia.stockplus.ui.notification.community.CommunityFollowHelpBottomSheet
import com.torlavia.stockplus.view.widget.FloatingButtonExpandable
import com.torlavia.stockplus.view.widget.HideBottomViewOnScrollBehaviorWithAlphaAnimation
import common.ForeignStockItem
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

// Collects the detail events (the slides debounced) while the owner is at least in the given lifecycle state.
suspend fun collectDetailEvents(owner: AppCompatActivity, state: Lifecycle.State, flow: SharedFlow<DetailViewModel.Event>, debounceMillis: Long, activity: DetailActivity, model: DetailViewModel) {
    owner.repeatOnLifecycle(state) {
        // Only the floating button's slide waits for debounceMillis of quiet (a slide followed by
        // another event within it is dropped); the one-shot events pass at once.
        flow.debounce { if (it is DetailViewModel.Event.SlideFloatingButton) debounceMillis else 0L }.collect { event ->
            when (event) {
                is DetailViewModel.Event.OpenPriceAlarm -> {
                    // When realtime data is available, the register screen opens for the currently
                    // loaded stock item, with a fixed 0.0 price and a foreign flag that is true
                    // only when that item is a ForeignStockItem.
                    if (event.isRealtimeAvailable) {
                        activity.startActivity(
                            AlarmModifyActivity.newRegisterIntent(
                                activity,
                                activity.detailState.stockItem.value?.stockCode() ?: "",
                                0.0,
                                activity.detailState.stockItem.value is ForeignStockItem,
                                "종목상세"
                            )
                        )
                    } else {
                        // Without realtime data, a guide sheet is shown instead; both its confirm
                        // result and its dismissal are passed back to the activity together with
                        // the model.
                        val dialog = NotificationGuideBottomSheet.create(
                            NotificationGuideBottomSheet.Companion.Type.NEED_REALTIME_USA,
                            onConfirm = { result -> activity.onRealtimeGuideResult(model, result) },
                            onDismiss = { activity.onRealtimeGuideDismissed(model) }
                        )
                        dialog.show(activity.supportFragmentManager, null)
                    }
                }
                is DetailViewModel.Event.ToggleFloatingButton -> {
                    // Expanding is a method on the button itself, while collapsing goes through a
                    // function on FloatingButtonExpandable that takes the button.
                    if (event.expand) {
                        activity.binding.floatingButton.expand()
                    } else {
                        FloatingButtonExpandable.collapse(activity.binding.floatingButton)
                    }
                }
                is DetailViewModel.Event.ScopedAction -> {
                    // The action runs in the activity's own scope, so the collector goes on to the
                    // next event without waiting for it. The action is not cancelled when a
                    // lifecycle drop stops this collection and ends only when the activity's scope
                    // is cancelled.
                    activity.lifecycleScope.launch {
                        activity.handleScopedAction(event)
                    }
                }
                is DetailViewModel.Event.SlideFloatingButton -> {
                    // The button is expected to sit in a CoordinatorLayout with this behavior
                    // attached, because the slide and its animation are done by the behavior and
                    // not by the button.
                    val behavior = (activity.binding.floatingButton.layoutParams as CoordinatorLayout.LayoutParams)
                        .behavior as HideBottomViewOnScrollBehaviorWithAlphaAnimation
                    if (event.slideDown) {
                        behavior.slideDown(activity.binding.floatingButton)
                    } else {
                        behavior.slideUp(activity.binding.floatingButton)
                    }
                }
                is DetailViewModel.Event.RefreshSimpleTrade -> {
                    val simpleTradeLauncher = activity.simpleTradeLauncher()
                    // A refresh is requested only while the controller reports at least one active
                    // item. With none active, the event is ignored.
                    if (simpleTradeLauncher.simpleTradeController.activeCount() > 0) {
                        simpleTradeLauncher.simpleTradeController.requestRefresh()
                    }
                }
                is DetailViewModel.Event.UpdateSimpleTradePrice -> {
                    val simpleTradeLauncher = activity.simpleTradeLauncher()
                    // The price is converted with toLong before the controller receives it.
                    simpleTradeLauncher.simpleTradeController.updatePrice(event.price.toLong())
                }
                is DetailViewModel.Event.ShowDetailDialog -> {
                    activity.showDetailDialog(event.dialogData.title, event.dialogData.content, event.dialogData.option)
                }
                is DetailViewModel.Event.SelectTab -> {
                    activity.selectTab(event.tab)
                }
                is DetailViewModel.Event.ShowChartAnalysis -> {
                    event.dialog.show(activity.supportFragmentManager, "chart_analysis_breakdown")
                }
                is DetailViewModel.Event.ShowMarketAlarmStocks -> {
                    // The sheet is skipped when the list is empty or when the activity is
                    // finishing or its fragment manager is destroyed, because showing a fragment
                    // then cannot succeed. Such events are dropped without notice.
                    if (event.stocks.isNotEmpty() && !activity.isFinishing && !activity.supportFragmentManager.isDestroyed) {
                        val marketAlarmBottomSheet = MarketAlarmStockBottomsheetDialogFragment.newInstance(ArrayList(event.stocks), event.alarmType)
                        marketAlarmBottomSheet.show(activity.supportFragmentManager, "market_alarm_stock")
                    }
                }
                is DetailViewModel.Event.ShowCommunityFollowHelp -> {
                    // The first argument is a fixed false, and the event's target is passed in
                    // both of the other two places.
                    val guideDialog = CommunityFollowHelpBottomSheet.createDialog(
                        false,
                        event.target,
                        event.target
                    )
                    guideDialog.show(activity.supportFragmentManager, null)
                }
                // The other events (the action marker, the chat banner) are handled where they are
                // collected elsewhere.
                else -> Unit
            }
        }
    }
}
