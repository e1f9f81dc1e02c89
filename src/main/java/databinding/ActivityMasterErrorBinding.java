package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/activity_master_error: one field per view with an id. The layout binds no variables.
 */
public class ActivityMasterErrorBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View exitButton;

    public ActivityMasterErrorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.exitButton = root.findViewById(R.id.exit_button);
    }

    @NonNull
    public static ActivityMasterErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMasterErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityMasterErrorBinding>inflateInternal(inflater, R.layout.activity_master_error, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityMasterErrorBinding bind(@NonNull View view) {
        return (ActivityMasterErrorBinding) ViewDataBinding.bind(null, view, R.layout.activity_master_error);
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
