/*
 * Defines a fixed page group for adding a new favorite group, with a constant name, the AddGroup
 * type and id -4.
 */
package com.torlavia.stockplus.model.data.favorite

import androidx.fragment.app.Fragment

import com.torlavia.stockplus.core.database.favorite.PageGroupInterface

import com.torlavia.stockplus.view.fragment.favorite.AddNewFavoriteStockGroupFragment

class AddNewFavoriteGroup : FavoriteGroup() {
    override fun getName(): String =
        "관심그룹 추가"
    override fun getType(): PageGroupInterface.Type =
        PageGroupInterface.Type.AddGroup

    override fun getId(): Long =
        -4

    /**
     * The lock-screen path and the favorite-asset path each return a fresh
     * AddNewFavoriteStockGroupFragment, and isNoticeBannerVisibleGroup is ignored.
     */
    override fun getLockScreenFragment(): Fragment {
        return AddNewFavoriteStockGroupFragment.newInstance()
    }

    override fun getFavoriteAssetFragment(isNoticeBannerVisibleGroup: Boolean): Fragment {
        return AddNewFavoriteStockGroupFragment.newInstance()
    }
}
