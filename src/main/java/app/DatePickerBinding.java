package app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that DatePickerBindingImpl binds; DatePickerBindingImpl fills the fields.
 */
public abstract class DatePickerBinding extends ViewDataBinding {
    public final LinearLayout layoutBeginTime;
    public final ConstraintLayout picker;
    public final NumberPicker pickerDay;
    public final NumberPicker pickerMonth;
    public final NumberPicker pickerYear;
    public final android.widget.TextView submit;
    public final android.widget.TextView top;

    protected DatePickerBinding(Object bindingComponent, View root, LinearLayout layoutBeginTime, ConstraintLayout picker, NumberPicker pickerDay, NumberPicker pickerMonth, NumberPicker pickerYear, android.widget.TextView submit, android.widget.TextView top) {
        super(bindingComponent, root, 0);
        this.layoutBeginTime = layoutBeginTime;
        this.picker = picker;
        this.pickerDay = pickerDay;
        this.pickerMonth = pickerMonth;
        this.pickerYear = pickerYear;
        this.submit = submit;
        this.top = top;
    }
}
