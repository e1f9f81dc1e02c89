package com.torlavia.stockplus.ui.detail.profit.input

import android.widget.NumberPicker
import android.widget.TextView
import databinding.DialogBottomSheetDatePickerBinding

// The date sheet's pickers and button under the names the sheet binds them by.
internal val DialogBottomSheetDatePickerBinding.yearPicker: NumberPicker get() = pickerYear
internal val DialogBottomSheetDatePickerBinding.monthPicker: NumberPicker get() = pickerMonth
internal val DialogBottomSheetDatePickerBinding.dayPicker: NumberPicker get() = pickerDay
internal val DialogBottomSheetDatePickerBinding.confirmButton: TextView get() = submit
