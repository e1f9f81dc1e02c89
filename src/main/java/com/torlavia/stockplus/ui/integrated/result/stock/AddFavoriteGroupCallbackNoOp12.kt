/*
 * A stateless singleton function that takes an AddFavoriteGroupCallback and does nothing, for
 * wherever such a handler is required.
 */
package com.torlavia.stockplus.ui.integrated.result.stock

import com.torlavia.stockplus.ui.favorite.bottomsheet.AddFavoriteGroupCallback

internal object AddFavoriteGroupCallbackNoOp12 : (AddFavoriteGroupCallback) -> Unit {

    // The callback is ignored.
    override fun invoke(addFavoriteGroupCallback: AddFavoriteGroupCallback) {
    }
}
