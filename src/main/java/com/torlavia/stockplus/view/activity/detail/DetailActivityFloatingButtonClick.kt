/*
 * Click action that sends the active state's code to the view model's floatingButtonClick handler;
 * the state must be Active or the cast throws.
 */
package com.torlavia.stockplus.view.activity.detail

import kotlin.jvm.internal.Lambda

internal class DetailActivityFloatingButtonClick(private val activity: DetailActivity, private val state: DetailViewModel.FloatingButtonState) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        activity.detailViewModel().floatingButtonClick.onClick((state as DetailViewModel.FloatingButtonState.Active).code)
    }
}
