/*
 * Describes one fixed top row of the favorite-group navigation list, registered with list item
 * type 1003.
 */
package com.torlavia.stockplus.feature.favorite

import android.graphics.drawable.Drawable
import com.torlavia.stockplus.R
import o.BaseListItem

data class FavoriteGroupNavigationTopItem(
    val type: Type,                 //  어떤 아이템인지 구분
    val iconDrawable: Drawable,         // 아이콘
    val title: String,              // 그룹 제목
    var titleStyle: Int    // 그룹 타이틀 스타일
) : BaseListItem(itemType = 1003) {

    /**
     * Entries use negative ids (-10 and -2) and carry their own icon resource and display title.
     */
    enum class Type(val id: Long, val iconResId: Int, val title: String){
        News(id = -10L, iconResId = R.drawable.icon_favorite_news, title = "뉴스/정보"),
        Recent(id = -2L, iconResId = R.drawable.icon_favorite_recent, title = "최근조회"),
    }
}
