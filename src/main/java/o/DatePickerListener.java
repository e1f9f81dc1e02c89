/*
 * Forwards the date chosen in a DatePickerDialog to DatePickerOwner.dispatch, packing the owner,
 * year, month and day into one argument array.
 */
package o;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final DatePickerOwner owner;

    public DatePickerListener(DatePickerOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The two integer codes are negations of each other, and the year is passed again on its
        // own.
        DatePickerOwner.dispatch(new Object[]{this.owner, Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(dayOfMonth)}, 1423215793, -1423215793, year);
    }
}
