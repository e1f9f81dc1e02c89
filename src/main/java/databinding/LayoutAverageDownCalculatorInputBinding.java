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
 * Binding of layout/layout_average_down_calculator_input: one field per view with an id. The layout binds no variables.
 */
public class LayoutAverageDownCalculatorInputBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout inputArea;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout quantityLayout;
    @NonNull
    public final android.view.View quantityBorderStart;
    @NonNull
    public final android.view.View quantityBorderEnd;
    @NonNull
    public final android.widget.TextView modeToggleButton;
    @NonNull
    public final android.widget.TextView quantityValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView quantityMinusButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView quantityPlusButton;
    @NonNull
    public final android.widget.TextView quantityHint;
    @NonNull
    public final android.widget.LinearLayout quantityInfoLayout;
    @NonNull
    public final android.widget.LinearLayout quantityStepLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout priceLayout;
    @NonNull
    public final android.view.View priceBorderStart;
    @NonNull
    public final android.view.View priceBorderEnd;
    @NonNull
    public final android.widget.TextView priceValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView priceMinusButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView pricePlusButton;
    @NonNull
    public final android.widget.TextView priceHint;
    public LayoutAverageDownCalculatorInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.inputArea = root.findViewById(R.id.input_area);
        this.quantityLayout = root.findViewById(R.id.quantity_layout);
        this.quantityBorderStart = root.findViewById(R.id.quantity_border_start);
        this.quantityBorderEnd = root.findViewById(R.id.quantity_border_end);
        this.modeToggleButton = root.findViewById(R.id.mode_toggle_button);
        this.quantityValue = root.findViewById(R.id.quantity_value);
        this.quantityMinusButton = root.findViewById(R.id.quantity_minus_button);
        this.quantityPlusButton = root.findViewById(R.id.quantity_plus_button);
        this.quantityHint = root.findViewById(R.id.quantity_hint);
        this.quantityInfoLayout = root.findViewById(R.id.quantity_info_layout);
        this.quantityStepLayout = root.findViewById(R.id.quantity_step_layout);
        this.priceLayout = root.findViewById(R.id.price_layout);
        this.priceBorderStart = root.findViewById(R.id.price_border_start);
        this.priceBorderEnd = root.findViewById(R.id.price_border_end);
        this.priceValue = root.findViewById(R.id.price_value);
        this.priceMinusButton = root.findViewById(R.id.price_minus_button);
        this.pricePlusButton = root.findViewById(R.id.price_plus_button);
        this.priceHint = root.findViewById(R.id.price_hint);
    }

    @NonNull
    public static LayoutAverageDownCalculatorInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAverageDownCalculatorInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutAverageDownCalculatorInputBinding>inflateInternal(inflater, R.layout.layout_average_down_calculator_input, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutAverageDownCalculatorInputBinding bind(@NonNull View view) {
        return (LayoutAverageDownCalculatorInputBinding) ViewDataBinding.bind(null, view, R.layout.layout_average_down_calculator_input);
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
