package com.torlavia.stockplus.ui.detail.profit.input

import android.widget.NumberPicker
import android.widget.TextView
import binding.DialogBottomSheetTimePickerBinding
import databinding.DialogBottomSheetDatePickerBinding

// The date sheet's pickers and button under the names the sheet binds them by.
internal val DialogBottomSheetDatePickerBinding.yearPicker: NumberPicker get() = pickerYear
internal val DialogBottomSheetDatePickerBinding.monthPicker: NumberPicker get() = pickerMonth
internal val DialogBottomSheetDatePickerBinding.dayPicker: NumberPicker get() = pickerDay
internal val DialogBottomSheetDatePickerBinding.confirmButton: TextView get() = submit

// The time sheet's pickers and button under the names the sheet binds them by.
internal val DialogBottomSheetTimePickerBinding.amPmPicker: NumberPicker get() = pickerAmPm
internal val DialogBottomSheetTimePickerBinding.hourPicker: NumberPicker get() = pickerHour
internal val DialogBottomSheetTimePickerBinding.minutePicker: NumberPicker get() = pickerMinute
internal val DialogBottomSheetTimePickerBinding.confirmButton: TextView get() = submit
