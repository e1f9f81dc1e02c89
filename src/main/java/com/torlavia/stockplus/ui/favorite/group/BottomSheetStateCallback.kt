package com.torlavia.stockplus.ui.favorite.group

import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import binding.FavoriteBottomSheetBinding

class BottomSheetStateCallback(
    private val handler: FavoriteBottomSheetBinding,
    private val fragment: FavoriteAssetGroupFragment
) : BottomSheetBehavior.BottomSheetCallback() {
    /**
     * Header visibility and touch interception are both recomputed on every state change, so no
     * earlier state lingers.
     */
    override fun onStateChanged(view: View, newState: Int) {
        // The header is only shown while the sheet is collapsed (4); while dragging (1)
        // the parent must not steal the touch events.
        if (newState != 4) {
            // Visibility 4 is View.INVISIBLE, so the header keeps its layout space while hidden.
            handler.collapsedView.visibility = 4
        } else {
            handler.collapsedView.visibility = View.VISIBLE
        }
        (fragment.binding.root as? ViewGroup)?.requestDisallowInterceptTouchEvent(
            newState == 1
        )
    }

    override fun onSlide(view: View, slideOffset: Float) {
        // slideOffset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded); with
        // maxSheetOffset 600, an offset of 0.5 gives 300.
        fragment.setSheetOffset((fragment.maxSheetOffset * slideOffset).toInt())
    }
}
