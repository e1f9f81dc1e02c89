package realtime

import androidx.fragment.app.DialogFragment
import common.SmsNoticeDialogFragment

/** The league join page's confirmation: which brokers' conclusion messages are on ([names], joined). */
object ConfirmDialogs {
    @JvmStatic
    fun createDialog(names: String): DialogFragment = SmsNoticeDialogFragment.newInstance(names)
}
