package shared

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.premium.PremiumServiceHistoryActivity

/**
 * Tells the user that the fundamental diagnosis needs a subscription; the positive button opens
 * the premium service screen.
 */
class SubscriptionPopup : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.fundamental_detail_d_day_subscribe)
            .setPositiveButton(R.string.fundamental_detail_d_day_subscribe) { _, _ ->
                startActivity(PremiumServiceHistoryActivity.createIntent(requireContext()))
            }
            .setNegativeButton(R.string.close, null)
            .create()

    companion object {
        @JvmStatic
        fun newInstance(): SubscriptionPopup = SubscriptionPopup()
    }
}
