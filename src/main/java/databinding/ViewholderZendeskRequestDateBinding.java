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
 * Binding of layout/viewholder_zendesk_request_date: one field per view with an id. The layout binds no variables.
 */
public class ViewholderZendeskRequestDateBinding extends ViewDataBinding {
    public ViewholderZendeskRequestDateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static ViewholderZendeskRequestDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderZendeskRequestDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderZendeskRequestDateBinding>inflateInternal(inflater, R.layout.viewholder_zendesk_request_date, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderZendeskRequestDateBinding bind(@NonNull View view) {
        return (ViewholderZendeskRequestDateBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_zendesk_request_date);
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
