/*
 * Shows a bottom sheet with year, month and day number pickers and passes the chosen date to a
 * caller-supplied callback on confirm. Picker changes go into the view model: year and month
 * changes go through updateYearMonth, and day changes replace selectedDate in uiState directly.
 * observeUiState collects uiState and writes each picker's bounds and value back, so the ranges
 * come from view model state. If callback is unset when confirm is pressed, the choice is dropped.
 */
package com.torlavia.stockplus.ui.detail.profit.input

import android.text.InputFilter
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.R
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import common.BaseBottomSheetDialogFragment
import databinding.DialogBottomSheetDatePickerBinding as DatePickerBottomSheetBinding
import common.PickedDate

class DatePickerBottomSheetDialogFragment : BaseBottomSheetDialogFragment<DatePickerBottomSheetBinding>() {

    var callback: ((PickedDate) -> Unit)? = null

    private val viewModel: DatePickerBottomSheetViewModel by viewModels()
    override val layoutResId: Int
        get() = R.layout.dialog_bottom_sheet_date_picker

    /**
     * Recurses into nested ViewGroups and gives every EditText an empty filter array, so no
     * InputFilter limits what can be typed.
     */
    private fun clearEditTextFilters(view: ViewGroup) {
        view.children.forEach { child ->
            if (child is ViewGroup) {
                clearEditTextFilters(child)
            } else if (child is EditText) {
                child.filters = emptyArray<InputFilter>()
            }
        }
    }

    override fun bindViews() = with(binding) {
        val numberPickers = listOf(
            yearPicker,
            monthPicker,
            dayPicker
        )
        numberPickers.forEach { numberPicker ->
            clearEditTextFilters(numberPicker)
        }
        // With wrapping off, scrolling stops at the bounds, so month 12 does not roll over to 1.
        yearPicker.wrapSelectorWheel = false
        monthPicker.wrapSelectorWheel = false
        dayPicker.wrapSelectorWheel = false
        // The formatter changes only the shown text: 2024 displays with the year suffix while
        // value stays 2024.
        yearPicker.setFormatter {
            "${it}년"
        }
        monthPicker.setFormatter {
            "${it}월"
        }
        dayPicker.setFormatter {
            "${it}일"
        }

        // The month comes from uiState rather than monthPicker, so the other field is taken from
        // view model state.
        yearPicker.setOnValueChangedListener { _, _, _ ->
           viewModel.updateYearMonth(
               yearPicker.value,
               viewModel.uiState.value.selectedDate.month
           )
        }

        monthPicker.setOnValueChangedListener { _, _, _ ->
            viewModel.updateYearMonth(
                viewModel.uiState.value.selectedDate.year,
                monthPicker.value
            )
        }

        dayPicker.setOnValueChangedListener { _, _, _ ->
            val day = dayPicker.value
            viewModel.uiState.update { state ->
                val date = state.selectedDate
                // If the day is unchanged, the old date is kept, so the copied state equals the
                // old one and StateFlow emits nothing new.
                state.copy(
                    selectedDate = if (date.day != day) PickedDate.of(date.year, date.month, day) else date
                )
            }
        }

        confirmButton.setOnClickListener {
            // Reads the pickers directly rather than uiState, and dismisses even when callback is
            // null.
            callback?.invoke(PickedDate.of(
                yearPicker.value,
                monthPicker.value,
                dayPicker.value,
            ))
            dismiss()
        }
    }

    override fun observeUiState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState.debounce(0L).collect { state ->
                    binding.yearPicker.apply {
                        // Bounds are set before value, so the value lands inside the new range,
                        // for example a day of 31 when dayMax becomes 28.
                        minValue = state.yearMin
                        maxValue = state.yearMax
                        value = state.selectedDate.year
                    }
                    binding.monthPicker.apply {
                        minValue = state.monthMin
                        maxValue = state.monthMax
                        value = state.selectedDate.month
                    }
                    binding.dayPicker.apply {
                        minValue = state.dayMin
                        maxValue = state.dayMax
                        value = state.selectedDate.day
                    }
                }
            }
        }
    }

    override fun isScrimVisible(): Boolean = false

    companion object {
        const val MAX_ITEMS = 8
        fun newInstance(default: PickedDate): DatePickerBottomSheetDialogFragment {
            return DatePickerBottomSheetDialogFragment().apply {
                // The callback is not stored in arguments, so a recreated fragment has it null
                // until it is assigned again.
                arguments = bundleOf(
                    "start_date" to null,
                    "end_date" to null,
                    "default_date" to default
                )
            }
        }
    }
}
