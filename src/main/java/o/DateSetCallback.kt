/*
 * Handles a DatePickerDialog date choice by forwarding the captured ref, the callback and the
 * picked year, month and day to app.CallDispatcher.dispatch; the DatePicker view is not passed on.
 */
package o

import android.app.DatePickerDialog
import android.widget.DatePicker
import kotlin.jvm.internal.Ref

public class DateSetCallback(
  @JvmField public val ref: Ref.ObjectRef<*>,
  @JvmField public val callback: Function1<*, *>,
) : DatePickerDialog.OnDateSetListener {

  public override fun onDateSet(
    view: DatePicker?,
    year: Int,
    monthOfYear: Int,
    dayOfMonth: Int,
  ) {
    // monthOfYear is passed on as the dialog gives it, zero-based (0 to 11), and year is also
    // given as the last dispatch argument.
    app.CallDispatcher.dispatch(arrayOf<Any?>(ref, callback, year, monthOfYear, dayOfMonth), -795286376, 795286377, year)
  }


}
