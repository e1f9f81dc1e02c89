/*
 * Binds a NumberPicker to one Calendar field: each item assigned through the base class pushes its
 * range and value into the picker, and each user change goes back to the delegate with that field.
 */
package fcl.garnetec.setting.holder

import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import fcl.garnetec.setting.adapter.ChartDateSettingViewAdapter
import java.util.Calendar

open class ChartDateSettingViewHolder(
    val numberPicker: NumberPicker,
    val calendarType: Int,
    val delegate: ChartDateSettingViewAdapter.Delegate
) : FenvoZaViewHolder<ChartDateSettingViewHolder.Item>(numberPicker) {

    /**
     * Suffix the formatter adds to each shown number; other fields get none.
     */
    protected val unit = when (calendarType) {
        Calendar.SECOND -> "초"
        Calendar.MINUTE -> "분"
        Calendar.HOUR_OF_DAY -> "시"
        Calendar.DAY_OF_MONTH -> "일"
        Calendar.MONTH -> "월"
        Calendar.YEAR -> "년"
        else -> ""
    }

    // Calendar.MONTH counts from 0, so the picker shows it shifted by one
    protected val regulationValue = if (calendarType == Calendar.MONTH) 1 else 0

    data class Item(val minValue: Int,
                    val maxValue: Int,
                    val value: Int)

    /**
     * Month shift example: Item(0, 11, 3) gives picker range 1..12 showing 4.
     */
    override fun updateView() {
        item?.let {
            numberPicker.minValue = it.minValue + regulationValue
            numberPicker.maxValue = it.maxValue + regulationValue
            numberPicker.value = it.value + regulationValue
        }
    }

    init {
        clearInputFilter(numberPicker)

        numberPicker.setFormatter { i ->
            "$i${unit}"
        }
        // Keeps the inner text field from taking focus, so values change through the wheel.
        numberPicker.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        numberPicker.wrapSelectorWheel = false
        // Removes the shift, so a picked month of 12 reaches the delegate as 11.
        numberPicker.setOnValueChangedListener { picker, _, _ ->
            delegate.onNumberPickerChanged(calendarType, picker.value - regulationValue)
        }
    }

    /**
     * Recurses into nested ViewGroups, emptying the filters of each EditText found.
     */
    protected fun clearInputFilter(viewGroup: ViewGroup) {
        val childViews = (0..viewGroup.childCount).map { viewGroup.getChildAt(it) }

        childViews.forEach {
            if (it is ViewGroup) {
                clearInputFilter(it)
            } else if (it is EditText) {
                it.filters = emptyArray()
            }
        }
    }
}
