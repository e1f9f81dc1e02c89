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
 * Binding of layout/viewholder_zendesk_request_agent_message_text: one field per view with an id. The layout binds no variables.
 */
public class ViewholderZendeskRequestAgentMessageTextBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView messageText;

    public ViewholderZendeskRequestAgentMessageTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.divider = root.findViewById(R.id.divider);
        this.messageText = root.findViewById(R.id.messageText);
    }

    @NonNull
    public static ViewholderZendeskRequestAgentMessageTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderZendeskRequestAgentMessageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderZendeskRequestAgentMessageTextBinding>inflateInternal(inflater, R.layout.viewholder_zendesk_request_agent_message_text, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderZendeskRequestAgentMessageTextBinding bind(@NonNull View view) {
        return (ViewholderZendeskRequestAgentMessageTextBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_zendesk_request_agent_message_text);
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
