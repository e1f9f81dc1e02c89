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
 * Binding of layout/dialog_bottom_sheet_average_down_calculator: one field per view with an id. The layout binds no variables.
 */
public class DialogBottomSheetAverageDownCalculatorBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView close;
    @NonNull
    public final android.view.View space;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.LinearLayout submitLayout;
    @NonNull
    public final android.widget.TextView total;
    @NonNull
    public final android.widget.TextView convertedTotal;

    @NonNull
    public final android.widget.TextView closeButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout priceLayout;

    @NonNull
    public final android.widget.TextView profitText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView quantityText;

    @NonNull
    public final android.widget.TextView subtitleText;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView profitToggleButton;

    @NonNull
    public final LayoutAverageDownCalculatorInputBinding inputPanel;

    @NonNull
    public final LayoutAverageDownCalculatorKeypadBinding keypad;

    @NonNull
    public final LayoutAverageDownCalculatorResultBinding result;

    @NonNull
    public final LayoutAverageDownCalculatorBottomBarBinding bottomBar;

    public DialogBottomSheetAverageDownCalculatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.title = root.findViewById(R.id.title);
        this.close = root.findViewById(R.id.close);
        this.space = root.findViewById(R.id.space);
        this.divider = root.findViewById(R.id.divider);
        this.submitLayout = root.findViewById(R.id.submit_layout);
        this.total = root.findViewById(R.id.total);
        this.convertedTotal = root.findViewById(R.id.converted_total);
        this.closeButton = root.findViewById(R.id.close_button);
        this.priceLayout = root.findViewById(R.id.price_layout);
        this.profitText = root.findViewById(R.id.profit_text);
        this.quantityText = root.findViewById(R.id.quantity_text);
        this.subtitleText = root.findViewById(R.id.subtitle_text);
        this.titleText = root.findViewById(R.id.title_text);
        this.profitToggleButton = root.findViewById(R.id.profit_toggle_button);
        this.inputPanel = new LayoutAverageDownCalculatorInputBinding(bindingComponent, root.findViewById(R.id.input_panel));
        this.keypad = new LayoutAverageDownCalculatorKeypadBinding(bindingComponent, root.findViewById(R.id.keypad));
        this.result = new LayoutAverageDownCalculatorResultBinding(bindingComponent, root.findViewById(R.id.result));
        this.bottomBar = new LayoutAverageDownCalculatorBottomBarBinding(bindingComponent, root.findViewById(R.id.bottom_bar));
    }

    @NonNull
    public static DialogBottomSheetAverageDownCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomSheetAverageDownCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogBottomSheetAverageDownCalculatorBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_average_down_calculator, root, attachToRoot, null);
    }

    @NonNull
    public static DialogBottomSheetAverageDownCalculatorBinding bind(@NonNull View view) {
        return (DialogBottomSheetAverageDownCalculatorBinding) ViewDataBinding.bind(null, view, R.layout.dialog_bottom_sheet_average_down_calculator);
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
