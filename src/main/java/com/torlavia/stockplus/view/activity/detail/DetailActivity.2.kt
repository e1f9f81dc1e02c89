package com.torlavia.stockplus.view.activity.detail

import android.view.View
import android.view.animation.Animation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.event.Event
import com.google.android.material.appbar.AppBarLayout
import common.SimpleAnimationListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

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
