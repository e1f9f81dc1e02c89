/*
 * Two-argument listener for ActionSheet item state changes that ignores both the item and the new
 * state.
 */
package com.torlavia.stockplus.ui.post

import common.ActionSheet

object PostDetailStateListener : (ActionSheet.Item, Int) -> Unit {
    fun onStateChanged(sheet: ActionSheet.Item, newState: Int) {}
    override fun invoke(sheet: ActionSheet.Item, newState: Int) {
        onStateChanged(sheet, newState)
    }
}
