package com.torlavia.stockplus.ui.fundamental

import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import common.StockInfo

/** The code the detail screens open a stock by (the stock's full code). */
internal val StockInfo.fullCode: String? get() = code.takeIf { it.isNotEmpty() }

/**
 * The one-button notice form: [content] under [title], closed by [rightButtonText], with an
 * optional [footerText] below the message.
 */
internal fun CommonPopupDialogFragment.Factory.newInstance(
    title: String,
    content: String,
    rightButtonText: String,
    footerText: String? = null,
): CommonPopupDialogFragment =
    CommonPopupDialogFragment.create(title, content, rightButtonText, null, null, true, footerText, false)

/** Names the screen the dropdown's clicks are logged for. */
internal fun com.torlavia.stockplus.ui.detail.widget.DetailDropdownAssetLayout.setPage(name: String) {
    page = name
}

/** Sets who hears the dropdown's selections. */
internal fun com.torlavia.stockplus.ui.detail.widget.DetailDropdownAssetLayout.setCallback(
    listener: com.torlavia.stockplus.ui.detail.widget.DetailDropdownAssetLayout.Callback,
) {
    callback = listener
}
