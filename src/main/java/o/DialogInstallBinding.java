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
 * Binding of layout/dialog_install: one field per view with an id. The layout binds no variables.
 */
public class DialogInstallBinding extends ViewDataBinding {
    @NonNull
    public final View cancelButton;
    @NonNull
    public final View confirmButton;

    public DialogInstallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.cancelButton = root.findViewById(R.id.cancel_button);
        this.confirmButton = root.findViewById(R.id.confirm_button);
    }

    @NonNull
    public static DialogInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogInstallBinding>inflateInternal(inflater, R.layout.dialog_install, root, attachToRoot, null);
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
