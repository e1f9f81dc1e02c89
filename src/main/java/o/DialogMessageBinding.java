package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/dialog_message: the message text (notice_message) and the confirm button.
 * The layout's one variable is the message, which {@link #setMessage} puts into the text view.
 */
public class DialogMessageBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageView;
    @NonNull
    public final View confirmButton;

    public DialogMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.messageView = root.findViewById(R.id.notice_message);
        this.confirmButton = root.findViewById(R.id.confirm_button);
    }

    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new DialogMessageBinding(null, inflater.inflate(R.layout.dialog_message, root, attachToRoot));
    }

    @NonNull
    public static DialogMessageBinding bind(@NonNull View view) {
        return new DialogMessageBinding(null, view);
    }

    public void setMessage(@Nullable String message) {
        messageView.setText(message);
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
