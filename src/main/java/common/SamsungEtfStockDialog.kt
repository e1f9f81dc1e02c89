package common

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.torlavia.stockplus.core.model.stock.Stock

/**
 * Lists the ETFs that track an index (the favourite page's index row): each ETF's name and short
 * code, with a close button.
 */
class SamsungEtfStockDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val stocks = arguments?.getParcelableArrayList<Stock>(KEY_STOCKS).orEmpty()
        val rows = stocks.map { "${it.shareName} (${it.shortCode})" }.toTypedArray()
        return AlertDialog.Builder(requireContext())
            .setTitle("ETF")
            .setItems(rows, null)
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    companion object {
        private const val KEY_STOCKS = "etf_stocks"

        @JvmStatic
        fun newInstance(stocks: List<Stock>): SamsungEtfStockDialog =
            SamsungEtfStockDialog().apply { arguments = bundleOf(KEY_STOCKS to ArrayList(stocks)) }
    }
}
