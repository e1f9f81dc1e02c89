package realtime

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Tells the user the price-alarm limit is reached (the current and the maximum count), in the
 * wording of the notification guide's MAX_ALARM_COUNT sheet. [onResult] receives the dialog, the
 * button pressed and the current count when a button is pressed.
 */
class AlarmLimitDialog : DialogFragment() {

    var onResult: ((Any?, Any?, Any?) -> Unit)? = null

    private val currentCount: Int get() = arguments?.getInt(ARG_CURRENT_COUNT) ?: 0
    private val maxCount: Int get() = arguments?.getInt(ARG_MAX_COUNT) ?: DEFAULT_MAX_COUNT

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val message = StringBuilder().apply {
            append("지정가 알림 등록 가능 개수는 최대 ")
            append(maxCount)
            append("개입니다. 기존에 등록된 지정가 알림을 삭제 후 재시도해 주세요.")
        }.toString()
        val listener = DialogInterface.OnClickListener { dialog, which ->
            onResult?.invoke(dialog, which, currentCount)
        }
        return AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, listener)
            .create()
    }

    companion object {
        private const val ARG_CURRENT_COUNT = "current_alarm_count"
        private const val ARG_MAX_COUNT = "max_alarm_count"
        private const val DEFAULT_MAX_COUNT = 1500

        @JvmStatic
        fun newInstance(currentCount: Int, maxCount: Int): AlarmLimitDialog =
            AlarmLimitDialog().apply {
                arguments = Bundle().apply {
                    putInt(ARG_CURRENT_COUNT, currentCount)
                    putInt(ARG_MAX_COUNT, maxCount)
                }
            }
    }
}
