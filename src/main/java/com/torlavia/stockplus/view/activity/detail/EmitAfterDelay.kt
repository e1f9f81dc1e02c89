/*
 * Waits 100 milliseconds, then emits the Ready detail event.
 */
package com.torlavia.stockplus.view.activity.detail

import kotlinx.coroutines.delay

private suspend fun DetailViewModel.emitAfterDelay() {

    delay(100L)
    this.events.emit(DetailViewModel.DetailEvent.Ready)
}
