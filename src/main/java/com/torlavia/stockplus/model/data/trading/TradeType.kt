package com.torlavia.stockplus.model.data.trading

import androidx.annotation.StringRes
import com.torlavia.stockplus.R

/**
 * Which trading account a trade screen opens: Korean stocks, US stocks, or simulated investment.
 * [updateTitle] and [updateMessage] are the texts of the dialog asking to install the trading app.
 */
enum class TradeType(@StringRes val updateTitle: Int, @StringRes val updateMessage: Int) {
    Korea(R.string.trade_app_install_title, R.string.trade_app_install_message),
    Usa(R.string.trade_app_install_title, R.string.trade_app_install_message),
    Simulated(R.string.trade_app_install_title, R.string.trade_app_install_message);

    /**
     * The trading app's URI scheme the order links start with. It is not in the tree, so reading
     * it throws, naming itself.
     */
    val schemePrefix: String
        get() = throw UnsupportedOperationException("TradeType.schemePrefix: the trading app's scheme is not in the tree")

    /**
     * The trading app's package (its store page and the installed check). It is not in the tree,
     * so reading it throws, naming itself.
     */
    val storeScheme: String
        get() = throw UnsupportedOperationException("TradeType.storeScheme: the trading app's package is not in the tree")
}
