package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/fragment_permission_info: one field per view with an id. The layout binds no variables.
 */
public class FragmentPermissionInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView confirmButton;

    @NonNull
    public final android.view.View storagePermissionLayout;

    @NonNull
    public final android.view.View notificationPermissionLayout;

    public FragmentPermissionInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.confirmButton = root.findViewById(R.id.confirm_button);
        this.storagePermissionLayout = root.findViewById(R.id.storage_permission_layout);
        this.notificationPermissionLayout = root.findViewById(R.id.notification_permission_layout);
    }

    @NonNull
    public static FragmentPermissionInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPermissionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentPermissionInfoBinding>inflateInternal(inflater, R.layout.fragment_permission_info, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentPermissionInfoBinding bind(@NonNull View view) {
        return (FragmentPermissionInfoBinding) ViewDataBinding.bind(null, view, R.layout.fragment_permission_info);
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
