package com.torlavia.stockplus.view.activity.detail

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.model.data.SharingContentFactory
import com.torlavia.stockplus.ui.alarm.AlarmModifyActivity
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import common.ForexTarget
import common.FutureTarget
import common.ScheduleFragment
import common.ShareTarget
import common.StockTarget
import android.view.View
import android.view.animation.Animation
import androidx.lifecycle.LifecycleOwner
import com.torlavia.stockplus.event.Event
import app.SimpleAnimationListener
import kotlinx.coroutines.flow.Flow

// The stock detail screen's helpers that the screen does not call yet (alarm registration from a
// schedule, sharing, the loaded-items and custom-index collectors, the toolbar animation listener
// and a fixed drag callback); moved out of DetailActivity.kt so that file builds on its own.

internal class ScheduleAction(
        private val fragment: ScheduleFragment,
        private val activity: DetailActivity,
        private val target: ShareTarget
    ) : Function3<Int, Int, Int, Unit> {
        /**
         * All three arguments are ignored; any call opens alarm registration.
         */
        override fun invoke(p1: Int, p2: Int, p3: Int) {
            startAlarmRegister()
        }

        private fun startAlarmRegister() {
            val intent =
                AlarmModifyActivity.newRegisterIntent(
                    activity = activity,
                    code = target.symbol(),
                    threshold = 0.0,
                    isFuture = (target is FutureTarget),
                    screen = "종목상세"
                )
            fragment.startActivity(intent)
        }
    }


internal suspend fun DetailActivity.shareTarget(target: ShareTarget) {
        val factory: SharingContentFactory = sharingContentFactory
        // Unmatched target types yield null and show the failure message.
        val message: String? = when (target) {
            is StockTarget -> factory.createStockShareMessage(target)
            is ForexTarget -> factory.createForexShareMessage(target)
            is CrixMaster -> factory.createCrixShareMessage(target)
            is FutureTarget -> factory.createFutureShareMessage(target)
            else -> null
        }

        if (message != null) {
            // UI calls are switched to Main because the caller's dispatcher is unknown.
            withContext(Dispatchers.Main) {
                startActivity(
                    Intent.createChooser(
                        Intent(Intent.ACTION_SEND)
                            .setType("text/plain")
                            .putExtra(Intent.EXTRA_TEXT, message),
                        null
                    )
                )
            }
            // Returning here keeps the failure message from also showing after a share.
            return
        }

        withContext(Dispatchers.Main) {
            messagePresenter.showMessage(
                "'${target.displayName()}' 공유에 실패했어요. 다시 시도해주세요.",
                0,
                true
            )
        }
    }

internal suspend fun DetailActivity.collectLoadedItems(s: StateFlow<DetailViewModel.DetailMetric>, timeoutMillis: Long) {
        // Collection is cancelled below CREATED and restarts on return; the StateFlow then replays
        // its current value.
        repeatOnLifecycle(Lifecycle.State.CREATED) {
            // debounce passes on only the latest metric after timeoutMillis without a new one, so
            // quick successive updates reach the adapter once.
            s.debounce(timeoutMillis).collect { item ->
                if (item.groups.isNotEmpty()) {
                    // Groups are replaced only when non-empty; an empty group list keeps the
                    // earlier groups, while items and summary are always replaced.
                    detailAdapterHolder.adapter.setGroupList(
                        groups = item.groups,
                        daily = item.groupTitles
                    )
                }
                detailAdapterHolder.adapter.setItemList(
                    items = item.items,
                    summary = item.summary
                )
                updateOrderDisabled(item.summary)
                onDetailItemsUpdated()
            }
        }
    }

suspend fun LifecycleOwner.updateCustomInfoIndex(
    state: Lifecycle.State,
    flow: Flow<Event.CustomIndexUpdated>,
    timeout: Long,
    activity: DetailActivity,
) = repeatOnLifecycle(state) {
    // Debounce so a burst of index updates triggers one rebind; collection stops below the given
    // state and restarts when it is reached again.
    flow.debounce(timeout).collect {
        // Does nothing until the predefined categories have a value.
        activity.viewModel.predefinedCategories.value?.let { categories ->
            activity.viewModel.applyPredefinedCategories(categories)
            activity.bindFlowEventBus()
            activity.customIndexController.indexView.refresh()
        }
    }
}

private class WipeDeviceListener(
    private val activity: DetailActivity,
    private val onEnd: (String) -> Unit,
    private val msg: String,
) : SimpleAnimationListener() {
    override fun onAnimationEnd(animation: Animation) {
        // Both views are hidden only once the animation finishes, then the message is handed on.
        activity.bindingWithSet.toolbarContainer.visibility = View.GONE
        activity.bindingWithSet.socialCompose.visibility = View.GONE
        onEnd(msg)
    }
}

/**
 * A fixed answer for every drag, so the app bar's own drag can be turned off by passing false.
 */
private class HeadDragCallback(private val canDrag: Boolean) :
    AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        return canDrag
    }
}
