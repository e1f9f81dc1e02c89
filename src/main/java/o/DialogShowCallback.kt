/*
 * When the user confirms, this opens a KakaoStockTransKeyDialog on the activity with the keypad
 * title and message, and sends its input to an AppliedRuntimeCallback for the same item;
 * cancelling does nothing.
 */
package o

import com.quarira.transkey.KakaoStockTransKeyDialog

class DialogShowCallback internal constructor(internal val outerFlag: SecureKeypadActivity, internal val info: ItemInfo) : ConfirmDialog.Listener {
    override fun onConfirm() {
        val title = outerFlag.getString(ResourceIds.Strings.keypadTitle)
        val message = outerFlag.getString(ResourceIds.Strings.keypadMessage)
        val callback = AppliedRuntimeCallback(outerFlag, info)
        KakaoStockTransKeyDialog(outerFlag, 5, title, message, 1, 32, callback).show()
    }

    override fun onCancel() {}
}
