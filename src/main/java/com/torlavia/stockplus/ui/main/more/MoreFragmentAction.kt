/*
 * Zero-argument callable that sends one fixed request to ActionDispatcher.
 */
package com.torlavia.stockplus.ui.main.more

import common.ActionDispatcher

object MoreFragmentAction : () -> Unit {
    override operator fun invoke() {
        ActionDispatcher.dispatch(null, 3)
    }
}
