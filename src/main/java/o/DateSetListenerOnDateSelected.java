package o;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

// Forwards the picked date to the handler.
public final class DateSetListenerOnDateSelected implements DatePickerDialog.OnDateSetListener {
    /**
     * Final and set once in the constructor, so every callback goes to the same handler.
     */
    public final DateSelectionHandler handler;

    public DateSetListenerOnDateSelected(DateSelectionHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        // The month arrives zero-based from DatePicker, so January is 0. Callers must add 1 for
        // display.
        DateSelectionHandler.onDateSelected(this.handler, year, monthOfYear, dayOfMonth);
    }
}
