package o;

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

    public final AppCompatImageView input;
    public final TextView keypad;
    public final View result;
    public final AverageDownCalculatorInputBinding view1;
    public final AverageDownCalculatorKeypadBinding view2;
    public final AverageDownCalculatorResultBinding view3;
    public final View space;
    public final LinearLayout submitLayout;
    public final TextView title;
    public final TextView total;

    protected AverageDownCalculatorBaseBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView input, TextView keypad, View result, AverageDownCalculatorInputBinding view1, AverageDownCalculatorKeypadBinding view2, AverageDownCalculatorResultBinding view3, View space, LinearLayout submitLayout, TextView title, TextView total) {
        super(bindingComponent, root, 0);
        this.input = input;
        this.keypad = keypad;
        this.result = result;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.space = space;
        this.submitLayout = submitLayout;
        this.title = title;
        this.total = total;
    }
}
