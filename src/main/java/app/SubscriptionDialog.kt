package app

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.torlavia.stockplus.R

/** The StockPlus notice for a subscribed user: it names the user and closes on confirm. */
internal class SubscriptionDialog(context: Context) : AlertDialog(context) {
    init {
        setTitle(context.getString(R.string.stock_plus_dialog_title))
        setMessage(SessionManager.session().currentUser()?.displayName())
        setButton(BUTTON_POSITIVE, context.getString(R.string.confirm)) { dialog, _ -> dialog.dismiss() }
    }
}
