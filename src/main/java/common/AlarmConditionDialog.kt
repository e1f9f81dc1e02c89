package common

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import java.text.DecimalFormat

/**
 * Lets the user pick the condition of a stock's alarm: one row per existing alarm (its type and
 * target price) plus the new-alarm row. The pick goes to [onSelected] with the alarm's id (null
 * for a new alarm), price and type; [onDismiss] runs whenever the dialog closes.
 */
class AlarmConditionDialog : DialogFragment() {

    var onSelected: ((String?, Double, String) -> Unit)? = null
    var onDismiss: (() -> Unit)? = null

    private val alarmIds: List<String?>
        get() = arguments?.getStringArrayList(ARG_ALARM_IDS).orEmpty().map { it.ifEmpty { null } }

    private val alarmTypes: List<String>
        get() = arguments?.getStringArrayList(ARG_ALARM_TYPES).orEmpty()

    private val prices: DoubleArray
        get() = arguments?.getDoubleArray(ARG_PRICES) ?: DoubleArray(0)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val types = alarmTypes
        val values = prices
        val format = DecimalFormat("#,##0.##")
        val labels = types.indices.map { index ->
            val price = values.getOrNull(index)
            if (price == null) types[index] else "${types[index]} · ${format.format(price)}"
        }.toTypedArray()
        return AlertDialog.Builder(requireContext())
            .setTitle("알림 조건")
            .setItems(labels) { _, which ->
                onSelected?.invoke(alarmIds.getOrNull(which), values.getOrNull(which) ?: 0.0, types[which])
            }
            .setNegativeButton("취소", null)
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    companion object {
        private const val ARG_ALARM_IDS = "alarm_ids"
        private const val ARG_ALARM_TYPES = "alarm_types"
        private const val ARG_PRICES = "prices"

        fun newInstance(
            settings: List<StockNotificationUiState.ConditionSetting>,
            values: List<Double>
        ): AlarmConditionDialog = AlarmConditionDialog().apply {
            arguments = bundleOf(
                ARG_ALARM_IDS to ArrayList(settings.map { it.alarmId.orEmpty() }),
                ARG_ALARM_TYPES to ArrayList(settings.map { it.alarmType }),
                ARG_PRICES to values.toDoubleArray()
            )
        }
    }
}
