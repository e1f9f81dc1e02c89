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
 * Binding of layout/viewholder_security_firm_lmport: one field per view with an id. The layout binds no variables.
 */
public class ViewholderSecurityFirmLmportBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final android.widget.TextView textView;

    public ViewholderSecurityFirmLmportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.imageView = root.findViewById(R.id.imageView);
        this.textView = root.findViewById(R.id.textView);
    }

    @NonNull
    public static ViewholderSecurityFirmLmportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderSecurityFirmLmportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderSecurityFirmLmportBinding>inflateInternal(inflater, R.layout.viewholder_security_firm_lmport, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderSecurityFirmLmportBinding bind(@NonNull View view) {
        return (ViewholderSecurityFirmLmportBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_security_firm_lmport);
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
