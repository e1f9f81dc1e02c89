package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/fragment_preset_email (the sign-up email page): one field per view with an
 * id. The layout binds no variables.
 */
public class FragmentPresetEmailBinding extends ViewDataBinding {
    @NonNull
    public final EditText emailEdit;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final View underline;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView submitButton;

    public FragmentPresetEmailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.emailEdit = root.findViewById(R.id.email_edit);
        this.clearButton = root.findViewById(R.id.clear_button);
        this.underline = root.findViewById(R.id.underline);
        this.messageText = root.findViewById(R.id.message_text);
        this.submitButton = root.findViewById(R.id.submit_button);
    }

    @NonNull
    public static FragmentPresetEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentPresetEmailBinding>inflateInternal(inflater, R.layout.fragment_preset_email, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentPresetEmailBinding bind(@NonNull View view) {
        return (FragmentPresetEmailBinding) ViewDataBinding.bind(null, view, R.layout.fragment_preset_email);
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
