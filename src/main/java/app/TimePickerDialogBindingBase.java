package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the time picker dialog layout: the begin and end time pickers (am/pm, hour, minute),
 * their labels, and the reset, close and confirm controls.
 */
public abstract class TimePickerDialogBindingBase extends ViewDataBinding {
    public final ImageView imageClose;
    public final LinearLayout layoutBeginTime;
    public final LinearLayout layoutEndTime;
    public final NumberPicker pickerEndAmPm;
    public final NumberPicker pickerEndHour;
    public final NumberPicker pickerEndMin;
    public final NumberPicker pickerStartAmPm;
    public final NumberPicker pickerStartHour;
    public final NumberPicker pickerStartMin;
    public final TextView textConfirm;
    public final TextView textEnd;
    public final TextView textReset;
    public final TextView textStart;
    public final LinearLayout top;

    protected TimePickerDialogBindingBase(Object bindingComponent, View root, ImageView imageClose,
            LinearLayout layoutBeginTime, LinearLayout layoutEndTime, NumberPicker pickerEndAmPm,
            NumberPicker pickerEndHour, NumberPicker pickerEndMin, NumberPicker pickerStartAmPm,
            NumberPicker pickerStartHour, NumberPicker pickerStartMin, TextView textConfirm,
            TextView textEnd, TextView textReset, TextView textStart, LinearLayout top) {
        super(bindingComponent, root, 0);
        this.imageClose = imageClose;
        this.layoutBeginTime = layoutBeginTime;
        this.layoutEndTime = layoutEndTime;
        this.pickerEndAmPm = pickerEndAmPm;
        this.pickerEndHour = pickerEndHour;
        this.pickerEndMin = pickerEndMin;
        this.pickerStartAmPm = pickerStartAmPm;
        this.pickerStartHour = pickerStartHour;
        this.pickerStartMin = pickerStartMin;
        this.textConfirm = textConfirm;
        this.textEnd = textEnd;
        this.textReset = textReset;
        this.textStart = textStart;
        this.top = top;
    }
}
