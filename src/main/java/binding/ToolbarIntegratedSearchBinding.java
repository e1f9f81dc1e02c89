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
 * Binding of layout/toolbar_integrated_search: one field per view with an id. The layout binds no variables.
 */
public class ToolbarIntegratedSearchBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.ImageView actionButton;

    public ToolbarIntegratedSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.title = root.findViewById(R.id.title);
        this.actionButton = root.findViewById(R.id.action_button);
    }

    @NonNull
    public static ToolbarIntegratedSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarIntegratedSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ToolbarIntegratedSearchBinding>inflateInternal(inflater, R.layout.toolbar_integrated_search, root, attachToRoot, null);
    }

    @NonNull
    public static ToolbarIntegratedSearchBinding bind(@NonNull View view) {
        return (ToolbarIntegratedSearchBinding) ViewDataBinding.bind(null, view, R.layout.toolbar_integrated_search);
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
