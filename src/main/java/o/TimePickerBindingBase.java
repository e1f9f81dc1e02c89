package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that TimePickerBinding binds, one field per view the binding maps.
 */
public abstract class TimePickerBindingBase extends ViewDataBinding {
    public final LinearLayout layoutBeginTime;
    public final ConstraintLayout picker;
    public final NumberPicker pickerAmPm;
    public final NumberPicker pickerHour;
    public final NumberPicker pickerMinute;
    public final android.widget.TextView submit;
    public final android.widget.TextView top;

    protected TimePickerBindingBase(Object bindingComponent, View root, LinearLayout layoutBeginTime, ConstraintLayout picker, NumberPicker pickerAmPm, NumberPicker pickerHour, NumberPicker pickerMinute, android.widget.TextView submit, android.widget.TextView top) {
        super(bindingComponent, root, 0);
        this.layoutBeginTime = layoutBeginTime;
        this.picker = picker;
        this.pickerAmPm = pickerAmPm;
        this.pickerHour = pickerHour;
        this.pickerMinute = pickerMinute;
        this.submit = submit;
        this.top = top;
    }
}
