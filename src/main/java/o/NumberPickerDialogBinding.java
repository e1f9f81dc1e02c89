/*
 * Holds the views of a number-picker dialog layout: a title, a subtitle, three NumberPickers and
 * two containers. Concrete bindings pass in views already mapped from the layout.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NumberPickerDialogBinding extends ViewDataBinding {
    public final LinearLayout linearLayout;
    public final ConstraintLayout constraintLayout;
    public final NumberPicker numberPickerFirst;
    public final NumberPicker numberPickerSecond;
    public final NumberPicker numberPickerThird;
    public final TextView subtitleText;
    public final TextView titleText;

    protected NumberPickerDialogBinding(Object obj, View view, LinearLayout linearLayout, ConstraintLayout constraintLayout, NumberPicker numberPicker, NumberPicker numberPicker2, NumberPicker numberPicker3, TextView textView, TextView textView2) {
        // The last argument 0 tells ViewDataBinding that this binding observes no local fields.
        super(obj, view, 0);
        this.linearLayout = linearLayout;
        this.constraintLayout = constraintLayout;
        this.numberPickerFirst = numberPicker;
        this.numberPickerSecond = numberPicker2;
        this.numberPickerThird = numberPicker3;
        // The first TextView argument becomes the title and the second the subtitle, so callers
        // must pass them in that order.
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
