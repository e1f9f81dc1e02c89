package com.torlavia.stockplus.ui.more.smartaccount

import app.OpenAccountInfo

/**
 * The brokers the smart account-opening list offers. The server serves the list, and the tree
 * holds no address or request for it, so asking for it fails naming itself.
 */
object SmartOpenAccountSource {
    @JvmStatic
    fun accounts(): List<OpenAccountInfo> =
        throw UnsupportedOperationException("SmartOpenAccountSource.accounts: the broker list's request is not in the tree")
}
