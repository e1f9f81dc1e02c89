/*
 * Presents a bottom sheet where the user picks a lock start and end time, each on a 12-hour picker
 * with its own AM/PM column, starting from times kept in default shared preferences.
 * initViewDataBinding sets the picker ranges and wires the listeners, then loads the saved or
 * default times through setTimes, which folds 24-hour values into the pickers. confirm turns the
 * pickers back into 24-hour values and rejects a range whose end is not after its start. It then
 * passes the result to the listener given to newInstance and dismisses the sheet. The sheet only
 * reads the preference keys; storing the chosen times is left to the listener.
 */
package app

import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.text.InputType
import android.view.ViewGroup
import android.widget.EditText
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment
import common.ToastUtil
import binding.DialogBottomSheetLockscreenTimeBinding as TimeSheetViews

class LockScreenTimeBottomSheet : BaseBottomSheetDialogFragment<TimeSheetViews>() {
    /**
     * Receives the chosen range in 24-hour form, with hours 0..23 and minutes 0..59, and is only
     * called when the end is later than the start on the same day.
     */
    fun interface OnTimeSetListener {
        fun onTimeSet(
            startHour: Int,
            startMinute: Int,
            endHour: Int,
            endMinute: Int
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(listener: OnTimeSetListener): LockScreenTimeBottomSheet {
            // Keeps the listener in the instance field that confirm reads.
            return LockScreenTimeBottomSheet().apply {
                this.listener = listener
            }
        }

        /**
         * Flips the start period when the hour picker crosses between 11 and 12, because that step
         * moves into the other half of the day; for example, 11 AM stepped up to 12 becomes 12 PM.
         * Other steps, such as 12 to 1, leave the period unchanged.
         */
        private fun syncStartPeriod(views: TimeSheetViews, oldHour: Int, newHour: Int) {
            // 11시-12시 케이스에서 오전/오후 동기화
            if ((oldHour == 11 && newHour == 12) || (oldHour == 12 && newHour == 11)) {
                when (views.amPmPicker.value) {
                    0 -> {
                        views.amPmPicker.value = 1 // 오전 → 오후
                    }
                    1 -> {
                        views.amPmPicker.value = 0 // 오후 → 오전
                    }
                }
            }
        }

        /**
         * Applies the same rule as syncStartPeriod to the end hour and end period pickers.
         */
        private fun syncEndPeriod(views: TimeSheetViews, oldHour: Int, newHour: Int) {
            // 11시-12시 케이스에서 오전/오후 동기화
            if ((oldHour == 11 && newHour == 12) || (oldHour == 12 && newHour == 11)) {
                when (views.endAmPmPicker.value) {
                    0 -> {
                        views.endAmPmPicker.value = 1 // 오전 → 오후
                    }
                    1 -> {
                        views.endAmPmPicker.value = 0 // 오후 → 오전
                    }
                }
            }
        }
    }

    private var listener: OnTimeSetListener? = null
    /**
     * Read once when the fragment is created; the keys read below fall back to 9:00 and 15:30, the
     * same values resetTimes uses.
     */
    private val prefs: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(KSApp.getApp())
    /**
     * Lazy, so binding is first touched on use, after the layout is bound; it holds the four hour
     * and minute pickers and leaves out both AM/PM pickers.
     */
    private val pickers by lazy {
        views.run {
            listOf(
                hourPicker,
                minutePicker,
                endHourPicker,
                endMinutePicker
            )
        }
    }

    private val views: TimeSheetViews
        get() = binding

    override fun getLayoutResId(): Int = R.layout.dialog_bottom_sheet_lockscreen_time

    override fun isScrimVisible() = false

    override fun initObservers() {}

    override fun initViewDataBinding() {
        // 오전/오후 설정
        views.amPmPicker.run {
            // Index 0 is AM and index 1 is PM; confirm and setTimes rely on this mapping.
            displayedValues = arrayOf("오전", "오후")
            minValue = 0
            maxValue = 1
        }

        // 시 설정 (1~12)
        views.hourPicker.run {
            minValue = 1
            maxValue = 12
        }

        // 분 설정 (0~59)
        views.minutePicker.run {
            minValue = 0
            maxValue = 59
        }

        // 종료 시간 오전/오후 설정
        views.endAmPmPicker.run {
            displayedValues = arrayOf("오전", "오후")
            minValue = 0
            maxValue = 1
        }

        // 종료 시간 시 설정 (1~12)
        views.endHourPicker.run {
            minValue = 1
            maxValue = 12
        }

        // 종료 시간 분 설정 (0~59)
        views.endMinutePicker.run {
            minValue = 0
            maxValue = 59
        }

        // 시/분 NumberPicker의 EditText를 숫자 입력 전용으로 설정
        pickers.forEach { picker ->
            setNumericInputType(picker)
        }

        // Only the hour pickers get change listeners, so minute changes never affect the period.
        views.run {
            hourPicker.setOnValueChangedListener { _, oldVal, newVal ->
                syncStartPeriod(this, oldVal, newVal)
            }

            endHourPicker.setOnValueChangedListener { _, oldVal, newVal ->
                syncEndPeriod(this, oldVal, newVal)
            }

            // Each handler passes the sheet itself, and the called method acts on that argument.
            cancelButton.setOnClickListener {
                cancel(this@LockScreenTimeBottomSheet)
            }

            resetButton.setOnClickListener {
                resetTimes(this@LockScreenTimeBottomSheet)
            }

            confirmButton.setOnClickListener {
                confirm(this@LockScreenTimeBottomSheet)
            }
        }

        // Runs last, after every picker has its range, so the loaded values fall inside 1..12 and
        // 0..59; the defaults show 9:00 AM to 3:30 PM.
        setTimes(
            startHour = prefs.getInt("setting_lock_time_start_hour", 9),
            startMinute = prefs.getInt("setting_lock_time_start_minute", 0),
            endHour = prefs.getInt("setting_lock_time_end_hour", 15),
            endMinute = prefs.getInt("setting_lock_time_end_minute", 30)
        )
    }

    /**
     * 뷰 트리를 재귀적으로 탐색하여 EditText에 숫자 입력 전용 설정
     */
    private fun setNumericInputType(viewGroup: ViewGroup) {
        (0..viewGroup.childCount).map { viewGroup.getChildAt(it) }.forEach { child ->
            when (child) {
                is ViewGroup -> setNumericInputType(child)
                is EditText -> child.inputType = InputType.TYPE_CLASS_NUMBER
            }
        }
    }

    /**
     * Puts the 9:00 to 15:30 defaults back into the pickers only; the listener hears nothing until
     * confirm succeeds.
     */
    private fun resetTimes(dialog: LockScreenTimeBottomSheet) {
        dialog.setTimes(
            startHour = 9,
            startMinute = 0,
            endHour = 15,
            endMinute = 30
        )
    }

    /**
     * Clears focus first so a value typed into a picker's text field is taken in before the values
     * are read.
     */
    private fun confirm(dialog: LockScreenTimeBottomSheet) {
        // 피커의 입력 포커스를 제거하여 값을 확정
        pickers.forEach { picker ->
            picker.clearFocus()
        }

        dialog.run {
            // 오전/오후를 24시간 형식으로 변환
            val startHour = when (views.amPmPicker.value) {
                // Example: 12 PM gives 12 % 12 + 12 = 12, 12 AM gives 0, and 3 PM gives 15.
                1 -> (views.hourPicker.value % 12) + 12 // 오후
                else -> views.hourPicker.value % 12 // 오전
            }
            val startMinute = views.minutePicker.value
            val endHour = when (views.endAmPmPicker.value) {
                1 -> (views.endHourPicker.value % 12) + 12 // 오후
                else -> views.endHourPicker.value % 12 // 오전
            }
            val endMinute = views.endMinutePicker.value

            // 시간 유효성 검증: 시작시간 이후 시간을 선택했는지 검증
            val startTime = startHour * 100 + startMinute
            val endTime = endHour * 100 + endMinute

            // Equal times are rejected, and so are ranges that would cross midnight, such as 22:00
            // to 6:00; in both cases the sheet stays open.
            if (startTime >= endTime) {
                ToastUtil.show("종료시간은 시작시간 이후 시간을 선택해주세요.")
                return
            }

            // The listener is optional; without one the sheet still dismisses.
            listener?.onTimeSet(startHour, startMinute, endHour, endMinute)
            dialog.dismiss()
        }
    }

    private fun cancel(dialog: LockScreenTimeBottomSheet) {
        dialog.dismiss()
    }

    private fun setTimes(
        startHour: Int,
        startMinute: Int,
        endHour: Int,
        endMinute: Int
    ) {
        views.run {
            // Stored hours are in 24-hour form, while the hour picker only accepts 1..12, so the
            // hour is folded into 1..12 (0 and 12 show as 12) and the period picker holds the half.
            amPmPicker.value = if (startHour >= 12) 1 else 0
            hourPicker.value = (startHour + 11) % 12 + 1
            minutePicker.value = startMinute
            // Example: a stored 15 gives period 1 and hour (15 + 11) % 12 + 1 = 3, shown as 3 PM.
            endAmPmPicker.value = if (endHour < 12) 0 else 1
            endHourPicker.value = (endHour + 11) % 12 + 1
            endMinutePicker.value = endMinute
        }
    }
}
