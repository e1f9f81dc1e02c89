/*
 * Opens a phone dialer for the item's call center number when invoked, starting the intent through
 * the given popup fragment.
 */
package com.torlavia.stockplus.ui.plusfriend.detail

import android.content.Intent
import android.net.Uri

import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendItem

internal class CallCenterDialAction(
    private val item: PlusFriendItem,
    private val fragment: CommonPopupDialogFragment
) : () -> Unit {

    override fun invoke() { dial() }

    fun dial() {
        val callCenterNumber = item.callCenterNumber
        // A tel: URI with ACTION_VIEW opens a dialer prefilled with the number, without placing
        // the call.
        val intent = Intent(
            Intent.ACTION_VIEW, Uri.parse("tel:$callCenterNumber")
        )
        fragment.startActivity(intent)
    }
}
