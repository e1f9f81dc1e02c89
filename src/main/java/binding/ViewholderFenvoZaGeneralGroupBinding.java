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
 * Binding of layout/viewholder_chart_setting_general_group that the mapper builds for the callers' base
 * (app.ViewholderFenvoZaGeneralGroupBinding): its text view found by id. The layout binds no variables.
 */
public class ViewholderFenvoZaGeneralGroupBinding extends app.ViewholderFenvoZaGeneralGroupBinding {

    public ViewholderFenvoZaGeneralGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, root.findViewById(R.id.textView));
    }

    @NonNull
    public static ViewholderFenvoZaGeneralGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderFenvoZaGeneralGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderFenvoZaGeneralGroupBinding>inflateInternal(inflater, R.layout.viewholder_chart_setting_general_group, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderFenvoZaGeneralGroupBinding bind(@NonNull View view) {
        return (ViewholderFenvoZaGeneralGroupBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_chart_setting_general_group);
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
