/*
 * Defines a fixed news page group of type News with id -10, whose two screens both use
 * StrictNewsFragment and differ only in the integer they pass.
 */
package com.torlavia.stockplus.model.data.favorite

import androidx.fragment.app.Fragment

import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import com.torlavia.stockplus.feature.news.StrictNewsFragment

class FavoriteNewsGroup : FavoriteGroup() {
    override fun getName(): String =
        "뉴스/정보"
    override fun getType(): PageGroupInterface.Type =
        PageGroupInterface.Type.News

    override fun getId(): Long =
        -10

    /**
     * Passes 2 here and 1 on the favorite-asset path, and the banner flag is never used.
     */
    override fun getLockScreenFragment(): Fragment {
        return StrictNewsFragment.newInstance(2)
    }

    override fun getFavoriteAssetFragment(isNoticeBannerVisibleGroup: Boolean): Fragment {
        return StrictNewsFragment.newInstance(1)
    }
}
