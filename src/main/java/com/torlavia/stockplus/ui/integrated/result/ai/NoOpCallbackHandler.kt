/*
 * Handler that accepts any AddFavoriteGroupCallback and does nothing with it.
 */
package com.torlavia.stockplus.ui.integrated.result.ai

import com.torlavia.stockplus.ui.favorite.bottomsheet.AddFavoriteGroupCallback

internal object NoOpCallbackHandler : (AddFavoriteGroupCallback) -> Unit {
    override fun invoke(callback: AddFavoriteGroupCallback) = Unit
}
