package o;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * Forwards the chosen date to the host; month is zero-based as the dialog gives it.
 */
public final class DatePickerListenerHandleDateSet implements DatePickerDialog.OnDateSetListener {
    public final DatePickerHost listener;
    public DatePickerListenerHandleDateSet(DatePickerHost listener) {
        this.listener = listener;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        DatePickerHost.handleDateSet(this.listener, year, month, dayOfMonth);
    }
}
