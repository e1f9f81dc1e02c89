package o;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class ControllerDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final DateInputController controller;

    public ControllerDateSetListener(DateInputController dateInputController) {
        this.controller = dateInputController;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        DateInputController.invokeById(new Object[]{this.controller, Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(dayOfMonth)}, -859537109, 859537111, year);
    }
}
