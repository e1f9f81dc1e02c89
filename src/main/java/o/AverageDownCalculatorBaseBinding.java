package o;

import databinding.LayoutAverageDownCalculatorResultBinding;
import databinding.LayoutAverageDownCalculatorInputBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Abstract data binding base of AverageDownCalculatorBinding: holds the views and included bindings the layout binds by id and
 * the variables that AverageDownCalculatorBinding sets.
 */
public abstract class AverageDownCalculatorBaseBinding extends ViewDataBinding {

    public final AppCompatImageView close;
    public final TextView convertedTotal;
    public final View divider;
    public final LayoutAverageDownCalculatorInputBinding input;
    public final AverageDownCalculatorKeypadBinding keypad;
    public final LayoutAverageDownCalculatorResultBinding result;
    public final View space;
    public final LinearLayout submitLayout;
    public final TextView title;
    public final TextView total;

    protected AverageDownCalculatorBaseBinding(DataBindingComponent bindingComponent, View rootView, AppCompatImageView close, TextView convertedTotal, View divider, LayoutAverageDownCalculatorInputBinding input, AverageDownCalculatorKeypadBinding keypad, LayoutAverageDownCalculatorResultBinding result, View space, LinearLayout submitLayout, TextView title, TextView total) {
        super(bindingComponent, rootView, 0);
        this.close = close;
        this.convertedTotal = convertedTotal;
        this.divider = divider;
        this.input = input;
        this.keypad = keypad;
        this.result = result;
        this.space = space;
        this.submitLayout = submitLayout;
        this.title = title;
        this.total = total;
    }
}
