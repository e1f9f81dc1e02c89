/*
 * Returns a Runnable that, when run, puts the fragment's left and right touch listeners on two
 * views of its binding.
 */
package com.torlavia.stockplus.ui.detail.quotation.orderbook

internal fun TouchListenerAttacher(fragment: DetailCrixOrderbookFragment): Runnable {
    return Runnable {
        fragment.binding.abTabHistory.setOnTouchListener(fragment.getLeftTouchListener())
        fragment.binding.imgClearText.setOnTouchListener(fragment.getRightTouchListener())
    }
}
