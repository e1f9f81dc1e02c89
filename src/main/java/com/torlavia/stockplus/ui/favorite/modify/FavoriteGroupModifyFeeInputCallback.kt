package com.torlavia.stockplus.ui.favorite.modify

import com.torlavia.stockplus.ui.dialog.FeeInputBottomsheetDialogFragment

/**
 * Favorite group fee input callback.
 */
internal class FavoriteGroupModifyFeeInputCallback :
    FeeInputBottomsheetDialogFragment.OnFeeInputBottomsheetDialogFragmentCallback {
    /**
     * Both callbacks are empty, so submitting or cancelling the fee sheet changes nothing on this
     * screen.
     */
    override fun onSubmitCallback(newFeeRate: Float) {
        // do nothing
    }

    override fun onCancelCallback() {
        // do nothing
    }
}
