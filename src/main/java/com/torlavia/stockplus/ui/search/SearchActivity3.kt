package com.torlavia.stockplus.ui.search

/**
 * 아무 동작도 하지 않는 콜백
 */
internal object SearchActivity3 : Function0<Unit> {

    /**
     * Used where a callback is required but nothing should happen.
     */
    override fun invoke() {
    }
}
