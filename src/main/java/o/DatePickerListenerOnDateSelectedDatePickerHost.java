package o;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * Forwards a picked date to DatePickerHost for the held host.
 */
public final class DatePickerListenerOnDateSelectedDatePickerHost implements DatePickerDialog.OnDateSetListener {
    public final DatePickerHost scope;

    public DatePickerListenerOnDateSelectedDatePickerHost(DatePickerHost datePickerHost) {
        this.scope = datePickerHost;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        DatePickerHost.onDateSelected(this.scope, year, month, dayOfMonth);
    }
}
