package com.torlavia.stockplus.view.fragment.detail

/**
 * Callback that ignores the given string.
 */
internal object NoOpStringAction : (String) -> Unit {
    /**
     * Accepts any string, including empty, and does nothing.
     */
    override fun invoke(text: String) { /* no-op */ }
}
