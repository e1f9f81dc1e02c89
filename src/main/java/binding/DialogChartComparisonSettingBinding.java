package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/dialog_chart_comparison_setting: one field per view with an id. The layout binds no variables.
 */
public class DialogChartComparisonSettingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView stockNameText;
    @NonNull
    public final fcl.garnetec.setting.view.ColorSettingSpinner colorSpinner;
    @NonNull
    public final android.view.View color;
    @NonNull
    public final android.view.View resetButton;
    @NonNull
    public final android.view.View cancelButton;
    @NonNull
    public final android.view.View confirmButton;
    @NonNull
    public final fcl.garnetec.setting.view.LineWidthSettingSpinner lineWidthView;
    @NonNull
    public final android.view.View lineWidth;

    public DialogChartComparisonSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.stockNameText = root.findViewById(R.id.stock_name_text);
        this.colorSpinner = root.findViewById(R.id.color_spinner);
        this.color = root.findViewById(R.id.color);
        this.resetButton = root.findViewById(R.id.reset_button);
        this.cancelButton = root.findViewById(R.id.cancel_button);
        this.confirmButton = root.findViewById(R.id.confirm_button);
        this.lineWidthView = root.findViewById(R.id.line_width_view);
        this.lineWidth = root.findViewById(R.id.line_width);
    }

    @NonNull
    public static DialogChartComparisonSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChartComparisonSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogChartComparisonSettingBinding>inflateInternal(inflater, R.layout.dialog_chart_comparison_setting, root, attachToRoot, null);
    }

    @NonNull
    public static DialogChartComparisonSettingBinding bind(@NonNull View view) {
        return (DialogChartComparisonSettingBinding) ViewDataBinding.bind(null, view, R.layout.dialog_chart_comparison_setting);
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
