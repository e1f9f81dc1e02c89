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
 * Binding of layout/view_floating_expandable, the one the mapper builds for the callers' base (app.ViewFloatingExpandableBinding): its views found by id. The layout binds no variables.
 */
public class ViewFloatingExpandableBinding extends app.ViewFloatingExpandableBinding {

    public ViewFloatingExpandableBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.background_view),
                root.findViewById(R.id.item_layout),
                root.findViewById(R.id.contentFrame),
                root.findViewById(R.id.titleText),
                root.findViewById(R.id.icon_image));
    }

    @NonNull
    public static ViewFloatingExpandableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFloatingExpandableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewFloatingExpandableBinding>inflateInternal(inflater, R.layout.view_floating_expandable, root, attachToRoot, null);
    }

    @NonNull
    public static ViewFloatingExpandableBinding bind(@NonNull View view) {
        return (ViewFloatingExpandableBinding) ViewDataBinding.bind(null, view, R.layout.view_floating_expandable);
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
