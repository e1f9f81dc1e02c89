/*
 * Keeps the detail screen's order button in step with a view-model state flow while the activity
 * is at least CREATED. Each debounced state either hides the button's layout, label and divider,
 * or shows all three and loads the state's image URL into the button image, with placeholder and
 * error drawables. The image's content description comes from the state's string resource.
 */
package com.torlavia.stockplus.view.activity.detail

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.bumptech.glide.Glide
import com.torlavia.stockplus.R

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce

import common.ImageRequests
import o.Logger

/**
 * repeatOnLifecycle suspends the caller until the activity is destroyed, cancelling the collection
 * below CREATED and restarting it on return.
 */
suspend fun observeButtonState(
    activity: AppCompatActivity,
    stateFlow: StateFlow<DetailViewModel.OrderButtonState>,
    debounceTime: Long,
    detailActivity: DetailActivity
): Unit = activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
    // Only a state that stays unchanged for debounceTime ms is rendered: with 300 and two states
    // 100 ms apart, only the second is drawn.
    stateFlow
        .debounce(debounceTime)
        .collect {
            when (it.isVisible) {
                false -> {
                    detailActivity.binding.orderButtonLayout.gone()
                    detailActivity.binding.orderButtonLabel.gone()
                    detailActivity.binding.orderButtonDivider.gone()
                }
                true -> {
                    detailActivity.binding.orderButtonLayout.visible()
                    detailActivity.binding.orderButtonLabel.visible()
                    detailActivity.binding.orderButtonDivider.visible()
                    Logger.debug(
                        "button image url ==> ${it.imageUrl}"
                    )
                    (Glide.with(detailActivity) as ImageRequests)
                        .load(it.imageUrl)
                        .placeholder(R.drawable.placeholder_detail_order_btn)
                        .error(R.drawable.error_detail_order_btn)
                        .applyDefaultOptions()
                        .into(detailActivity.binding.orderButtonImage)
                    // Set right after the asynchronous Glide load is started, so it can land
                    // before the image appears.
                    detailActivity.binding.orderButtonImage.contentDescription =
                        detailActivity.getString(it.descriptionResId)
                }
            }
        }
}
