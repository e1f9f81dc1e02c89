/*
 * Pairs each share target with the label and drawable resource shown for it in the share sheet.
 */
package com.torlavia.stockplus.ui.news

import androidx.annotation.DrawableRes

import com.torlavia.stockplus.R

enum class ShareMenuType(
    val title: String,
    @DrawableRes val iconRes: Int
) {
    COMMUNITY("커뮤니티", R.drawable.ic28_xl_share_comunity),
    DEFAULT("다른 앱", R.drawable.ic28_xl_share_more),
    ;
}
