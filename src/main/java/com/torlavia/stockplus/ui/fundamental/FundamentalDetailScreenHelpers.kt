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

/**
 * The toolbar's title: a text view the screen puts in the toolbar the first time it is asked for
 * (the tapable stock name that opens the related-stock dropdown).
 */
internal val androidx.appcompat.widget.Toolbar.titleText: androidx.appcompat.widget.AppCompatTextView
    get() = findViewWithTag(TITLE_TAG) ?: androidx.appcompat.widget.AppCompatTextView(context).also {
        it.tag = TITLE_TAG
        it.maxLines = 1
        addView(it)
    }

/** The dropdown arrow beside the title, added after it the first time it is asked for. */
internal val androidx.appcompat.widget.Toolbar.arrowImage: android.widget.ImageView
    get() = findViewWithTag(ARROW_TAG) ?: android.widget.ImageView(context).also {
        titleText // the arrow follows the title
        it.tag = ARROW_TAG
        addView(it)
    }

private const val TITLE_TAG = "fundamental_detail_title"
private const val ARROW_TAG = "fundamental_detail_arrow"
