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
 * Binding of layout/viewholder_zendesk_request_my_message_text: one field per view with an id. The layout binds no variables.
 */
public class ViewholderZendeskRequestMyMessageTextBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView chatTextGuide;
    @NonNull
    public final android.view.View messageTextView;

    public ViewholderZendeskRequestMyMessageTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.chatTextGuide = root.findViewById(R.id.chat_text_guide);
        this.messageTextView = root.findViewById(R.id.message_text_view);
    }

    @NonNull
    public static ViewholderZendeskRequestMyMessageTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderZendeskRequestMyMessageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderZendeskRequestMyMessageTextBinding>inflateInternal(inflater, R.layout.viewholder_zendesk_request_my_message_text, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderZendeskRequestMyMessageTextBinding bind(@NonNull View view) {
        return (ViewholderZendeskRequestMyMessageTextBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_zendesk_request_my_message_text);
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
