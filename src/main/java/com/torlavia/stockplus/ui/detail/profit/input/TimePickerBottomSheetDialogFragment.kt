package com.torlavia.stockplus.ui.detail.profit.input

import android.os.Build
import android.text.InputType
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment
import java.time.LocalTime as TimeOfDay
import binding.DialogBottomSheetTimePickerBinding as TimePickerBinding

/**
 * 오전/오후, 시, 분을 NumberPicker로 고르는 바텀시트 다이얼로그.
 * 확인 버튼을 누르면 선택한 시간을 callback으로 넘기고 닫힌다.
 */
class TimePickerBottomSheetDialogFragment : BaseBottomSheetDialogFragment<TimePickerBinding>() {

    companion object {
        /** The confirm button's click, as [o.TimePickerClickListener] hands it on. */
        @JvmStatic
        fun handleClick(fragment: TimePickerBottomSheetDialogFragment) {
            fragment.confirm()
        }


        private const val DEFAULT_TIME = "default_time"

        /**
         * A null defaultTime is allowed and makes initView fall back to the current time.
         */
        fun newInstance(defaultTime: TimeOfDay?) = TimePickerBottomSheetDialogFragment().apply {
            arguments = bundleOf(DEFAULT_TIME to defaultTime)
        }

        /**
         * Only a step between 11 and 12 flips the half of the day, so 11:xx to 12:xx moves into
         * the other half while 12 to 1 keeps it.
         */
        private fun TimePickerBinding.toggleAmPmAtNoon(oldHour: Int, newHour: Int) {
            if ((oldHour == 11 && newHour == 12) || (oldHour == 12 && newHour == 11)) {
                // 시가 11과 12 사이를 넘나들면 오전/오후를 바꾼다.
                // If HourPicker crosses between 11 and 12, toggle AM/PM.
                when (amPmPicker.value) {
                    0 -> amPmPicker.value = 1
                    1 -> amPmPicker.value = 0
                }
            }
        }

        /**
         * The hour stays in 1..12, so 1 steps back to 12 and 12 steps forward to 1. A step from
         * 11:59 to 12:00 also flips AM/PM through toggleAmPmAtNoon.
         */
        private fun TimePickerBinding.rollHourOnMinuteWrap(oldMinute: Int, newMinute: Int) {
            val oldHour = hourPicker.value
            var newHour = hourPicker.value
            if (oldMinute == 0 && newMinute == 59) {
                // 분이 0에서 59로 넘어가면 HourPicker를 -1.
                // If MinutePicker wraps from 0 to 59, decrement the HourPicker.
                newHour = if (hourPicker.value == 1) {
                    12
                } else {
                    hourPicker.value - 1
                }
            } else if (oldMinute == 59 && newMinute == 0) {
                // 분이 59에서 0으로 넘어가면 HourPicker를 +1.
                // If MinutePicker wraps from 59 to 0, increment the HourPicker.
                newHour = if (hourPicker.value == 12) {
                    1
                } else {
                    hourPicker.value + 1
                }
            } else {
                // Any minute change that is not a 0/59 wrap leaves the hour alone.
                return
            }
            // oldHour is captured before this assignment so the noon check compares the hour
            // before and after the wrap.
            hourPicker.value = newHour
            toggleAmPmAtNoon(oldHour, newHour)
        }

        /**
         * amPmPicker value 0 keeps the hour and 1 adds 12, so 오후 3 becomes 15; hour 12 is first
         * folded to 0, so 오전 12 becomes 0 and 오후 12 becomes 12.
         */
        private fun TimePickerBottomSheetDialogFragment.confirm() {
            val hour = if (binding.amPmPicker.value == 0) {
                binding.hourPicker.value % 12
            } else {
                binding.hourPicker.value % 12 + 12
            }
            // The callback is optional; when it is null the dialog still dismisses without
            // reporting a time.
            callback?.invoke(
                TimeOfDay.of(
                    hour % 24,
                    binding.minutePicker.value
                )
            )
            dismiss()
        }
    }

    private lateinit var selectedTime: TimeOfDay

    var callback: ((TimeOfDay) -> Unit)? = null

    override val layoutRes: Int
        get() = R.layout.dialog_bottom_sheet_time_picker

    override fun initView() {
        val args = requireArguments()
        // From API 33 the typed getSerializable is used; older versions use the untyped call with
        // a safe cast, so a missing or wrong value gives null.
        val defaultTime = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getSerializable(DEFAULT_TIME, TimeOfDay::class.java)
        } else {
            args.getSerializable(DEFAULT_TIME) as? TimeOfDay
        }
        // With no default time given, the picker opens at the current time.
        selectedTime = defaultTime ?: TimeOfDay.now()

        // initialize digit input.
        listOf(
            binding.amPmPicker,
            binding.hourPicker,
            binding.minutePicker
        ).forEach { view -> view.applyNumericInput() }

        binding.amPmPicker.run {
            // With only two entries, cycling is turned off so 오전 and 오후 do not loop.
            wrapSelectorWheel = false
            displayedValues = arrayOf("오전", "오후")
            minValue = 0
            maxValue = 1
        }

        binding.hourPicker.run {
            minValue = 1
            maxValue = 12
        }

        binding.minutePicker.run {
            minValue = 0
            maxValue = 59
        }

        binding.hourPicker.setOnValueChangedListener { _, oldVal, newVal ->
            // 시가 11과 12 사이를 넘나들면 오전/오후를 바꾼다.
            // If HourPicker crosses between 11 and 12, toggle AM/PM.
            binding.toggleAmPmAtNoon(oldVal, newVal)
        }

        binding.minutePicker.setOnValueChangedListener { _, oldMinute, newMinute ->
            // MinutePicker(0) -> MinutePicker(59)으로 변경하였을 때 HourPicker를 -1
            // If MinutePicker wraps from 0 to 59, decrement the HourPicker value.
            // MinutePicker(59) -> MinutePicker(0)으로 변경하였을 때 HourPicker를 +1
            // If MinutePicker wraps from 59 to 0, increment the HourPicker value.
            binding.rollHourOnMinuteWrap(oldMinute, newMinute)
        }

        // amPmPicker.value = 0이면 오전, 1이면 오후.
        binding.amPmPicker.value = if (selectedTime < TimeOfDay.NOON) {
            0
        } else {
            1
        }
        binding.hourPicker.value = (selectedTime.hour + 11) % 12 + 1
        binding.minutePicker.value = selectedTime.minute

        binding.confirmButton.setOnClickListener {
            confirm()
        }
    }

    /**
     * Recurses through the picker's child views so every inner EditText gets a numeric keyboard.
     */
    private fun ViewGroup.applyNumericInput() {
        (0..childCount).map { getChildAt(it) }.forEach { view ->
            when (view) {
                is ViewGroup -> {
                    view.applyNumericInput()
                }
                is EditText -> {
                    view.inputType = InputType.TYPE_CLASS_NUMBER
                }
                else -> Unit
            }
        }
    }

    override fun isScrimVisible(): Boolean = false

    override fun setIconSize() {
        // do nothing.
    }
}
