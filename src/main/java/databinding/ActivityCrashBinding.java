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
 * Binding of layout/activity_crash: one field per view with an id. The layout binds no variables.
 */
public class ActivityCrashBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView customerCenterText;
    @NonNull
    public final android.view.View restartButton;
    @NonNull
    public final android.view.View closeButton;
    @NonNull
    public final android.view.View updateButton;

    public ActivityCrashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.customerCenterText = root.findViewById(R.id.customer_center_text);
        this.restartButton = root.findViewById(R.id.restart_button);
        this.closeButton = root.findViewById(R.id.close_button);
        this.updateButton = root.findViewById(R.id.update_button);
    }

    @NonNull
    public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityCrashBinding>inflateInternal(inflater, R.layout.activity_crash, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityCrashBinding bind(@NonNull View view) {
        return (ActivityCrashBinding) ViewDataBinding.bind(null, view, R.layout.activity_crash);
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
