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
 * Binding of layout/layout_sp_bottom_tab_tab: one field per view with an id. The layout binds no variables.
 */
public class LayoutSpBottomTabTabBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView text;
    @NonNull
    public final android.view.View redDot;

    public LayoutSpBottomTabTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.text = root.findViewById(R.id.text);
        this.redDot = root.findViewById(R.id.red_dot);
    }

    @NonNull
    public static LayoutSpBottomTabTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSpBottomTabTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutSpBottomTabTabBinding>inflateInternal(inflater, R.layout.layout_sp_bottom_tab_tab, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutSpBottomTabTabBinding bind(@NonNull View view) {
        return (LayoutSpBottomTabTabBinding) ViewDataBinding.bind(null, view, R.layout.layout_sp_bottom_tab_tab);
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
