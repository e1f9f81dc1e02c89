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
 * Binding of layout/viewholder_chart_setting_general_child, the one the mapper builds for the callers' base (o.ViewholderFenvoZaGeneralChildBinding): its views found by id. The layout binds no variables.
 */
public class ViewholderFenvoZaGeneralChildBinding extends o.ViewholderFenvoZaGeneralChildBinding {

    public ViewholderFenvoZaGeneralChildBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.content_view),
                root.findViewById(R.id.icon_view),
                root.findViewById(R.id.color_spinner),
                root.findViewById(R.id.line_width_spinner),
                root.findViewById(R.id.action_icon),
                root.findViewById(R.id.titleText),
                root.findViewById(R.id.subtitleText),
                root.findViewById(R.id.divider));
    }

    @NonNull
    public static ViewholderFenvoZaGeneralChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderFenvoZaGeneralChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderFenvoZaGeneralChildBinding>inflateInternal(inflater, R.layout.viewholder_chart_setting_general_child, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderFenvoZaGeneralChildBinding bind(@NonNull View view) {
        return (ViewholderFenvoZaGeneralChildBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_chart_setting_general_child);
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
