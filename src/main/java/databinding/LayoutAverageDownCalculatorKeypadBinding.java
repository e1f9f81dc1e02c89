package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/layout_average_down_calculator_keypad: one field per view with an id. The layout binds no variables.
 */
public class LayoutAverageDownCalculatorKeypadBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout amountSampleLayout;
    @NonNull
    public final android.widget.TextView sample1;
    @NonNull
    public final android.widget.TextView sample2;
    @NonNull
    public final android.widget.TextView sample3;
    @NonNull
    public final android.widget.TextView sample4;
    @NonNull
    public final android.widget.TextView num1;
    @NonNull
    public final android.widget.TextView num2;
    @NonNull
    public final android.widget.TextView num3;
    @NonNull
    public final android.widget.TextView fn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView delete;
    @NonNull
    public final android.widget.TextView num4;
    @NonNull
    public final android.widget.TextView num5;
    @NonNull
    public final android.widget.TextView num6;
    @NonNull
    public final android.widget.TextView num00;
    @NonNull
    public final android.widget.TextView clear;
    @NonNull
    public final android.widget.TextView num7;
    @NonNull
    public final android.widget.TextView num8;
    @NonNull
    public final android.widget.TextView num9;
    @NonNull
    public final android.widget.TextView num0;
    @NonNull
    public final android.widget.TextView close;

    public LayoutAverageDownCalculatorKeypadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.amountSampleLayout = root.findViewById(R.id.amount_sample_layout);
        this.sample1 = root.findViewById(R.id.sample_1);
        this.sample2 = root.findViewById(R.id.sample_2);
        this.sample3 = root.findViewById(R.id.sample_3);
        this.sample4 = root.findViewById(R.id.sample_4);
        this.num1 = root.findViewById(R.id.num_1);
        this.num2 = root.findViewById(R.id.num_2);
        this.num3 = root.findViewById(R.id.num_3);
        this.fn = root.findViewById(R.id.fn);
        this.delete = root.findViewById(R.id.delete);
        this.num4 = root.findViewById(R.id.num_4);
        this.num5 = root.findViewById(R.id.num_5);
        this.num6 = root.findViewById(R.id.num_6);
        this.num00 = root.findViewById(R.id.num_00);
        this.clear = root.findViewById(R.id.clear);
        this.num7 = root.findViewById(R.id.num_7);
        this.num8 = root.findViewById(R.id.num_8);
        this.num9 = root.findViewById(R.id.num_9);
        this.num0 = root.findViewById(R.id.num_0);
        this.close = root.findViewById(R.id.close);
    }

    @NonNull
    public static LayoutAverageDownCalculatorKeypadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAverageDownCalculatorKeypadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutAverageDownCalculatorKeypadBinding>inflateInternal(inflater, R.layout.layout_average_down_calculator_keypad, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutAverageDownCalculatorKeypadBinding bind(@NonNull View view) {
        return (LayoutAverageDownCalculatorKeypadBinding) ViewDataBinding.bind(null, view, R.layout.layout_average_down_calculator_keypad);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
