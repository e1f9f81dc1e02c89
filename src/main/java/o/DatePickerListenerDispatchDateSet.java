package o;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * Sends a picked date from the platform dialog on to the handler.
 */
public final class DatePickerListenerDispatchDateSet implements DatePickerDialog.OnDateSetListener {
    public final DatePickerHandler handler;

    public DatePickerListenerDispatchDateSet(DatePickerHandler handler) {
        // The handler is received in the constructor and kept final, so it is the only target.
        this.handler = handler;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Hands the picked date to the handler through its indexed dispatcher.
        DatePickerHandler.dispatchDateSet(new Object[]{this.handler, Integer.valueOf(year),
                Integer.valueOf(month), Integer.valueOf(dayOfMonth)}, 1084620208, -1084620207, year);
    }
}
