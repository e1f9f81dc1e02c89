/*
 * Emits the given price as a PriceChanged event on the model's events flow.
 */
package com.torlavia.stockplus.view.activity.detail

import com.torlavia.stockplus.view.activity.detail.DetailViewModel.Events

suspend fun emitPriceChanged(model: DetailViewModel, price: Double) {
    model.eventsFlow.emit(Events.PriceChanged(price))
}
