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
 * Binding of layout/dialog_chart_color_setting: one field per view with an id. The layout binds no variables.
 */
public class DialogChartColorSettingBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View chartColorSettingPicker;
    @NonNull
    public final android.widget.TextView chartColorSettingBtnNegative;
    @NonNull
    public final android.widget.TextView chartColorSettingBtnPositive;

    public DialogChartColorSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.chartColorSettingPicker = root.findViewById(R.id.chart_color_setting_picker);
        this.chartColorSettingBtnNegative = root.findViewById(R.id.chart_color_setting_btn_negative);
        this.chartColorSettingBtnPositive = root.findViewById(R.id.chart_color_setting_btn_positive);
    }

    @NonNull
    public static DialogChartColorSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChartColorSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogChartColorSettingBinding>inflateInternal(inflater, R.layout.dialog_chart_color_setting, root, attachToRoot, null);
    }

    @NonNull
    public static DialogChartColorSettingBinding bind(@NonNull View view) {
        return (DialogChartColorSettingBinding) ViewDataBinding.bind(null, view, R.layout.dialog_chart_color_setting);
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
