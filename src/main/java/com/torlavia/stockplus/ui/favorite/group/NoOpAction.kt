/*
 * Singleton zero-argument callback that does nothing, for places needing a Function0.
 */
package com.torlavia.stockplus.ui.favorite.group

object NoOpAction : Function0<Unit> {
    override fun invoke() {}
}
