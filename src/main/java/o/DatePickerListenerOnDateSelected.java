package o;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * Forwards callbacks from {@link android.app.DatePickerDialog} to {@link DateSelectionHandler}.
 */
public final class DatePickerListenerOnDateSelected implements DatePickerDialog.OnDateSetListener {
    /**
     * Callbacks are forwarded to this handler.
     */
    public final DateSelectionHandler handler;

    public DatePickerListenerOnDateSelected(DateSelectionHandler handler) {
        this.handler = handler;
    }


    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        DateSelectionHandler.onDateSelected(handler, year, month, dayOfMonth);
    }
}
