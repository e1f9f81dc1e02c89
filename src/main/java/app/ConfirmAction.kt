/*
 * On confirm, opens a secure key-entry dialog whose input goes to ConfirmRequest for the same
 * adapter and item. Cancelling does nothing.
 */
package app

import common.ConfirmDialog

import androidx.core.content.ContextCompat
import com.quarira.transkey.KakaoStockTransKeyDialog

class ConfirmAction(private val adapter: CancelListAdapter, private val item: ServiceItem) : ConfirmDialog.Listener {
    override fun onCancel() {}

    override fun onConfirm() {
        val template = KakaoStockTransKeyDialog(adapter.context, 5,
            ContextCompat.getString(adapter.context, R.string.transkey_title),
            ContextCompat.getString(adapter.context, R.string.transkey_hint),
            1, 32, ConfirmRequest(adapter, item))

        template.show()
    }
}
