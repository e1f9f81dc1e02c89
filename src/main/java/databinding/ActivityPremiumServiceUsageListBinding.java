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
 * Binding of layout/activity_premium_service_usage_list: one field per view with an id. The layout binds no variables.
 */
public class ActivityPremiumServiceUsageListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView toolbarTitle;

    public ActivityPremiumServiceUsageListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.toolbarTitle = root.findViewById(R.id.toolbar_title);
    }

    @NonNull
    public static ActivityPremiumServiceUsageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPremiumServiceUsageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityPremiumServiceUsageListBinding>inflateInternal(inflater, R.layout.activity_premium_service_usage_list, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityPremiumServiceUsageListBinding bind(@NonNull View view) {
        return (ActivityPremiumServiceUsageListBinding) ViewDataBinding.bind(null, view, R.layout.activity_premium_service_usage_list);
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
