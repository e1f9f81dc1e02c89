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
 * Binding of layout/layout_sp_bottom_tab: one field per view with an id. The layout binds no variables.
 */
public class LayoutSpBottomTabBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public LayoutSpBottomTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.rootLayout = root.findViewById(R.id.root_layout);
    }

    @NonNull
    public static LayoutSpBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSpBottomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutSpBottomTabBinding>inflateInternal(inflater, R.layout.layout_sp_bottom_tab, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutSpBottomTabBinding bind(@NonNull View view) {
        return (LayoutSpBottomTabBinding) ViewDataBinding.bind(null, view, R.layout.layout_sp_bottom_tab);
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
