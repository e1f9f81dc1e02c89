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
 * Binding of layout/toolbar_plus_friend_home: one field per view with an id. The layout binds no variables.
 */
public class ToolbarPlusFriendHomeBinding extends ViewDataBinding {
    public ToolbarPlusFriendHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static ToolbarPlusFriendHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarPlusFriendHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ToolbarPlusFriendHomeBinding>inflateInternal(inflater, R.layout.toolbar_plus_friend_home, root, attachToRoot, null);
    }

    @NonNull
    public static ToolbarPlusFriendHomeBinding bind(@NonNull View view) {
        return (ToolbarPlusFriendHomeBinding) ViewDataBinding.bind(null, view, R.layout.toolbar_plus_friend_home);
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
