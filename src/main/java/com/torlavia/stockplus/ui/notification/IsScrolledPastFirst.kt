/*
 * Reports true only once item 0 has scrolled fully out of view.
 */
package com.torlavia.stockplus.ui.notification

import androidx.compose.foundation.lazy.LazyListState

class IsScrolledPastFirst(
    private val state: LazyListState
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return state.firstVisibleItemIndex > 0
    }
}
