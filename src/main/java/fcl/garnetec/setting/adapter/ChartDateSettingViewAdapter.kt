/*
 * Shows one NumberPicker row for each Calendar field in calendarTypeList, and uses the field
 * constant itself as the row's view type. Binding reads the field's actual minimum, maximum and
 * current value from the shared calendar and hands them to the holder as an Item. Each holder also
 * receives the delegate, which declares onNumberPickerChanged for reporting a picked value
 * together with its field.
 */
package fcl.garnetec.setting.adapter

import android.view.ViewGroup
import android.widget.NumberPicker

import androidx.recyclerview.widget.RecyclerView

import fcl.garnetec.setting.holder.ChartDateSettingViewHolder
import fcl.garnetec.setting.holder.FenvoZaViewHolder

import java.util.Calendar

open class ChartDateSettingViewAdapter(
    val calendar : Calendar,
    val calendarTypeList : List<Int>,
    val delegate : Delegate,
    ) : RecyclerView.Adapter<FenvoZaViewHolder<ChartDateSettingViewHolder.Item>>() {

    interface Delegate {
        fun onNumberPickerChanged(calendarType : Int, value : Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FenvoZaViewHolder<ChartDateSettingViewHolder.Item> {
        val numberPicker = NumberPicker(parent.context)
        // viewType is the Calendar field constant, so each holder knows which field its picker
        // edits.
        return ChartDateSettingViewHolder(numberPicker, viewType, delegate)
    }

    override fun getItemCount(): Int {
        return calendarTypeList.size
    }

    override fun onBindViewHolder(holder: FenvoZaViewHolder<ChartDateSettingViewHolder.Item>, position: Int) {
        // The view type is the Calendar field constant shown by this row
        val calendarType = getItemViewType(position)
        // Actual limits follow the calendar's current state: for DAY_OF_MONTH the maximum is 31 in
        // January but 28 in a non-leap February, so rebinding after the calendar changes gives
        // fresh ranges.
        val minValue = calendar.getActualMinimum(calendarType)
        val maxValue = calendar.getActualMaximum(calendarType)
        val currentValue = calendar.get(calendarType)
        val item = ChartDateSettingViewHolder.Item(
            minValue,
            maxValue,
            currentValue
        )
        holder.item = item
    }

    /**
     * Repeated fields in calendarTypeList share one view type and simply appear as separate rows.
     */
    override fun getItemViewType(position: Int): Int {
        return calendarTypeList[position]
    }
}
