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
 * Binding of layout/toolbar_title_only: one field per view with an id. The layout binds no variables.
 */
public class ToolbarTitleOnlyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView toolbarTitle;

    public ToolbarTitleOnlyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.toolbarTitle = root.findViewById(R.id.toolbar_title);
    }

    @NonNull
    public static ToolbarTitleOnlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarTitleOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ToolbarTitleOnlyBinding>inflateInternal(inflater, R.layout.toolbar_title_only, root, attachToRoot, null);
    }

    @NonNull
    public static ToolbarTitleOnlyBinding bind(@NonNull View view) {
        return (ToolbarTitleOnlyBinding) ViewDataBinding.bind(null, view, R.layout.toolbar_title_only);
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
