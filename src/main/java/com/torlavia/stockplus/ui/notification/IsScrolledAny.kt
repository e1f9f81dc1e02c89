/*
 * Reports whether the lazy list has moved at all from its very top.
 */
package com.torlavia.stockplus.ui.notification

import androidx.compose.foundation.lazy.LazyListState

class IsScrolledAny(
    private val state: LazyListState
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return isScrolled()
    }

    private fun isScrolled(): Boolean {
        // A partial scroll within item 0 counts too, because a nonzero offset is enough.
        return state.firstVisibleItemIndex > 0 || state.firstVisibleItemScrollOffset != 0
    }
}
