/*
 * Returns a callback that starts ZendeskRequestActivity only when given true; false does nothing.
 */
package com.torlavia.stockplus.ui.cs

internal fun ZendeskRequestListActivity.openRequestWhenConfirmed(): (Boolean) -> Unit = { confirmed ->
    if (confirmed) {
        startActivity(ZendeskRequestActivity.newIntent(this))
    }
}
