/*
 * Passes a picked date to DateSelectionHandler.invoke by packing the handler, year, month and day
 * into an array, along with two fixed integer constants and the year. DatePickerDialog reports the
 * month zero-based.
 */
package o;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {

    public final DateSelectionHandler impls;

    public DateSetListener(DateSelectionHandler impls) {
        this.impls = impls;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        DateSelectionHandler.invoke(new Object[]{this.impls, Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(dayOfMonth)}, 1993424939, -1993424935, year);
    }
}
