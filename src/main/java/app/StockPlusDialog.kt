package app

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import common.StockItem

/**
 * Tells the user that StockPlus is not open for [stockItem], with the server's message from
 * [status]; [source] is the place it was opened from.
 */
class StockPlusDialog(
    private val stockItem: StockItem,
    private val status: StockPlusStatus,
    val source: DialogSource,
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.stock_plus_dialog_title)
            .setMessage(status.message ?: stockItem.symbol())
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
