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
 * Binding of layout/viewholder_zendesk_request_item: one field per view with an id. The layout binds no variables.
 */
public class ViewholderZendeskRequestItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView primaryText;
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final android.widget.TextView title;

    public ViewholderZendeskRequestItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.primaryText = root.findViewById(R.id.primary_text);
        this.avatar = root.findViewById(R.id.avatar);
        this.title = root.findViewById(R.id.title);
    }

    @NonNull
    public static ViewholderZendeskRequestItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderZendeskRequestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderZendeskRequestItemBinding>inflateInternal(inflater, R.layout.viewholder_zendesk_request_item, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderZendeskRequestItemBinding bind(@NonNull View view) {
        return (ViewholderZendeskRequestItemBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_zendesk_request_item);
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
