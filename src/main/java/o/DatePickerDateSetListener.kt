/*
 * Forwards a date picker's chosen year, month and day, together with the held reference and
 * callback, to a shared helper that handles the selection.
 */
package o

import android.app.DatePickerDialog
import android.widget.DatePicker
import kotlin.jvm.internal.Ref

class DatePickerDateSetListener(
    val dateRef: Ref.ObjectRef<*>,
    val onDateSelected: Function1<*, *>,
): DatePickerDialog.OnDateSetListener {

    /**
     * The month comes from the dialog zero-based and is passed on unchanged.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        DatePickerHelper.handleDateSet(
            dateRef,
            onDateSelected,
            year,
            month,
            dayOfMonth
        )
    }
}
