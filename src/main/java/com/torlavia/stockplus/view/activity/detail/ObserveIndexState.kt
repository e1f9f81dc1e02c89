/*
 * Applies a stream of detail-screen index states to the activity's views. It collects the flow
 * while the activity is at least CREATED, and debounces it so only the latest value after a quiet
 * period of timeoutMillis is applied. Each applied state sets the visibility of the floating
 * button, bottom bar and loading layout. It also sets the content view's bottom margin from the
 * panel state and, on the quote tab, recolors the root background.
 */
package com.torlavia.stockplus.view.activity.detail

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.R
import com.torlavia.stockplus.model.data.detail.DetailChildTab
import com.torlavia.stockplus.model.data.detail.DetailTabType
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import ui.PanelState

suspend fun DetailActivity.observeIndexState(flow: StateFlow<DetailViewModel.IndexUiState?>, timeoutMillis: Long) {
    val activity: DetailActivity = this
    // Collection is cancelled when the lifecycle drops below CREATED and restarts on return; the
    // StateFlow then re-delivers its current value, so the views are re-applied.
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        flow.debounce(timeoutMillis).collect { value ->
            val index = value as DetailViewModel.IndexUiState

            val customInfo: DetailViewModel.IndexUiState.CustomInfo? = index.customInfo
            
            if (customInfo?.visible == true) {
                DetailActivity.activityBinding(activity).floatingButton.visibility = android.view.View.VISIBLE
                DetailActivity.activityBinding(activity).floatingButton.setContent(customInfo!!.text)

                if (customInfo.reload) {
                    // This runs in its own coroutine on lifecycleScope, so the refresh's
                    // suspension does not delay the rest of this update, and stopping collection
                    // does not cancel it.
                    activity.lifecycleScope.launch {
                        refreshCustomInfo(activity, index)
                    }
                }
            } else {
                DetailActivity.activityBinding(activity).floatingButton.visibility = android.view.View.GONE
            }

            DetailActivity.activityBinding(activity).bottomBar.visibility =
                if (index.showLayout) android.view.View.VISIBLE else android.view.View.GONE

            // The loading layout needs both flags, so showLayout false hides it along with the
            // bottom bar whatever showEmpty is.
            val showEmptyView: Boolean = index.showLayout && index.showEmpty

            DetailActivity.activityBinding(activity).loadingLayout.visibility =
                if (showEmptyView) android.view.View.VISIBLE else android.view.View.GONE

            val layoutParams: ViewGroup.MarginLayoutParams

            when (index.state) {
                PanelState.COLLAPSED -> {
                    // With no tabs, the app bar is refreshed and collapsed.
                    if (activity.viewModel().tabs.size <= 0){
                        DetailActivity.updateAppBar(activity)

                        DetailActivity.activityBinding(activity).appBarLayout.setExpanded(false)
                    }


                    layoutParams = DetailActivity.activityBinding(activity).contentView.layoutParams as ViewGroup.MarginLayoutParams

                    // The bottom margin is footerOffset minus the footer's height; for example, an
                    // offset of 300 and a height of 120 give 180, and a smaller offset gives a
                    // negative margin.
                    layoutParams.setMargins(
                        layoutParams.leftMargin,
                        layoutParams.topMargin,
                        layoutParams.rightMargin,
                        index.footerOffset - DetailActivity.activityBinding(activity).footer.height
                    )

                    DetailActivity.activityBinding(activity).contentView.requestLayout()
                }
                PanelState.EXPANDED -> {

                    if(index.tabType == DetailTabType.QUOTE) {

                        DetailActivity.dispatch(arrayOf<Any>(activity), -1789737610, 1789737613, System.currentTimeMillis().toInt())

                    }

                    layoutParams = DetailActivity.activityBinding(activity).contentView.layoutParams as ViewGroup.MarginLayoutParams
                    // When expanded, the bottom margin is cleared so the content reaches the
                    // bottom edge.
                    layoutParams.setMargins(
                        layoutParams.leftMargin,
                        layoutParams.topMargin,
                        layoutParams.rightMargin,
                        0
                    )
                    DetailActivity.activityBinding(activity).contentView.requestLayout()
                }
                else -> {}
            }


            // Only the quote tab changes the background; other tabs keep whichever color was set
            // last.
            if (index.tabType == DetailTabType.QUOTE) {

                // The chart child tabs use g10, and every other child tab uses bg_content.
                var color = when (index.childTab) {
                    DetailChildTab.CHART,
                    DetailChildTab.TICK_CHART -> ContextCompat.getColor(activity, R.color.g10)

                    else -> ContextCompat.getColor(activity, R.color.bg_content)
                }

                DetailActivity.activityBinding(activity).root.setBackgroundColor(color)
            }
        }
    }
}
