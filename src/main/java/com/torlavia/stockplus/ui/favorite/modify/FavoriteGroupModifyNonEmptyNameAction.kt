/*
 * Shows the given name through MessageNotifier.show, and does nothing when the name is null or
 * empty.
 */
package com.torlavia.stockplus.ui.favorite.modify

import common.ToastUtil as MessageNotifier

internal object FavoriteGroupModifyNonEmptyNameAction : (String?) -> Unit {

    override fun invoke(name: String?) {
        if (!name.isNullOrEmpty()) {
            MessageNotifier.show(name)
        }
    }
}
