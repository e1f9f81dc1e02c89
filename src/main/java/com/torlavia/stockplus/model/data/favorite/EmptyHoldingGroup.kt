/*
 * Defines a fixed page group of type EmptySecuritiesHolding with id -3, which opens
 * LockScreenFragment on the lock screen and a different fragment in the favorite asset view.
 */
package com.torlavia.stockplus.model.data.favorite

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import com.torlavia.stockplus.ui.lockscreen.LockScreenFragment
import com.torlavia.stockplus.ui.main.favorite.importholdingstock.ImportHoldingStockFragment

class EmptyHoldingGroup : FavoriteGroup() {
    override fun getName(): String =
        "보유자산가져오기"
    override fun getType(): PageGroupInterface.Type =
        PageGroupInterface.Type.EmptySecuritiesHolding

    override fun getId(): Long =
        -3

    override fun getLockScreenFragment(): Fragment {
        val bundle = Bundle()
        // Here id resolves through the getId() override, so the bundle passes -3 to
        // LockScreenFragment under the favorite_group key.
        bundle.putLong("favorite_group", id)
        return LockScreenFragment.newInstance(bundle)
    }

    /**
     * Ignores the banner flag and always returns a new ImportHoldingStockFragment.
     */
    override fun getFavoriteAssetFragment(isNoticeBannerVisibleGroup: Boolean): Fragment {
        return ImportHoldingStockFragment.newInstance()
    }
}
