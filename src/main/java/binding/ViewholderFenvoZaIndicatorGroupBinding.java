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
 * Binding of layout/viewholder_chart_setting_indicator_group: one field per view with an id. The layout binds no variables.
 */
public class ViewholderFenvoZaIndicatorGroupBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView indicatorGroupTitle;

    public ViewholderFenvoZaIndicatorGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.indicatorGroupTitle = root.findViewById(R.id.indicator_group_title);
    }

    @NonNull
    public static ViewholderFenvoZaIndicatorGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderFenvoZaIndicatorGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderFenvoZaIndicatorGroupBinding>inflateInternal(inflater, R.layout.viewholder_chart_setting_indicator_group, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderFenvoZaIndicatorGroupBinding bind(@NonNull View view) {
        return (ViewholderFenvoZaIndicatorGroupBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_chart_setting_indicator_group);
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
