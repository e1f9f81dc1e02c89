package o

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.torlavia.stockplus.R
import common.StockItem

/** Tells the user that [item] has an unresolved collision, with the server's message from [status]. */
class CollisionDialogFragment(
    private val item: StockItem,
    private val status: CollisionStatus,
    val source: CollisionDialogSource,
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.stock_plus_dialog_title)
            .setMessage(status.message ?: item.id)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
