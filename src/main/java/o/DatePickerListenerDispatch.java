package o;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class DatePickerListenerDispatch implements DatePickerDialog.OnDateSetListener {

    public final DatePickerHandler handler;

    @java.lang.Override
    public final void onDateSet(DatePicker view, final int year, final int month, final int dayOfMonth) {
        // The year is passed twice: boxed among the arguments and raw as the last dispatch
        // argument. month follows DatePicker's zero-based numbering.
        DatePickerHandler.dispatch(new Object[] { handler, Integer.valueOf(year), Integer.valueOf(month),
                Integer.valueOf(dayOfMonth) }, -257826637, 257826644, year);
    }

    public DatePickerListenerDispatch(final DatePickerHandler handler) {
        this.handler = handler;
    }
}
