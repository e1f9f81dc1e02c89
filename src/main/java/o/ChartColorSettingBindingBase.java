package o;

import android.view.View;
import yuku.ambilwarna.AmbilWarnaView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that {@link ChartColorSettingBinding} binds, one field per view with an id.
 */
public abstract class ChartColorSettingBindingBase extends ViewDataBinding {
    public final android.widget.TextView chartColorSettingBtnNegative;
    public final android.widget.TextView chartColorSettingBtnPositive;
    public final AmbilWarnaView chartColorSettingPicker;

    protected ChartColorSettingBindingBase(Object bindingComponent, View root, android.widget.TextView chartColorSettingBtnNegative, android.widget.TextView chartColorSettingBtnPositive, AmbilWarnaView chartColorSettingPicker) {
        super(bindingComponent, root, 0);
        this.chartColorSettingBtnNegative = chartColorSettingBtnNegative;
        this.chartColorSettingBtnPositive = chartColorSettingBtnPositive;
        this.chartColorSettingPicker = chartColorSettingPicker;
    }
}
