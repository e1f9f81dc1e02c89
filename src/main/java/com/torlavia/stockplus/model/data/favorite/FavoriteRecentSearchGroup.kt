/*
 * Defines the recent-search page group of type RecentSearch with id -2, and keeps one shared
 * INSTANCE in the companion. Both fragment methods read id through getId(), so each hands on -2.
 * The lock screen gets it inside a Bundle, and the asset view gets it as a direct argument
 * alongside the banner flag.
 */
package com.torlavia.stockplus.model.data.favorite

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupFragment
import com.torlavia.stockplus.ui.lockscreen.LockScreenFragment

class FavoriteRecentSearchGroup : FavoriteGroup() {
    override fun getName(): String =
        "최근조회"
    override fun getType(): PageGroupInterface.Type =
        PageGroupInterface.Type.RecentSearch

    // The stored value is set once; the getter always reports the fixed group id
    override fun getId(): Long =
        -2

    override fun getLockScreenFragment(): Fragment {
        val bundle = Bundle()
        bundle.putLong("favorite_group", id)
        return LockScreenFragment.newInstance(bundle)
    }

    override fun getFavoriteAssetFragment(isNoticeBannerVisibleGroup: Boolean): Fragment {
        return FavoriteAssetGroupFragment.newInstance(id, isNoticeBannerVisibleGroup)
    }

    companion object {
        @JvmField
        val INSTANCE = FavoriteRecentSearchGroup()
    }
}
