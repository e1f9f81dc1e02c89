package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/dialog_third_party_app_install: one field per view with an id. The layout binds no variables.
 */
public class DialogThirdPartyAppInstallBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.view.View cancelButton;
    @NonNull
    public final android.view.View installButton;

    public DialogThirdPartyAppInstallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.iconView = root.findViewById(R.id.icon_view);
        this.cancelButton = root.findViewById(R.id.cancel_button);
        this.installButton = root.findViewById(R.id.install_button);
    }

    @NonNull
    public static DialogThirdPartyAppInstallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogThirdPartyAppInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogThirdPartyAppInstallBinding>inflateInternal(inflater, R.layout.dialog_third_party_app_install, root, attachToRoot, null);
    }

    @NonNull
    public static DialogThirdPartyAppInstallBinding bind(@NonNull View view) {
        return (DialogThirdPartyAppInstallBinding) ViewDataBinding.bind(null, view, R.layout.dialog_third_party_app_install);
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
