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
 * Binding of layout/dialog_contract_noti_service_info: one field per view with an id. The layout binds no variables.
 */
public class DialogContractNotiServiceInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View closeButton;
    @NonNull
    public final android.widget.TextView contentText;

    public DialogContractNotiServiceInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.closeButton = root.findViewById(R.id.close_button);
        this.contentText = root.findViewById(R.id.content_text);
    }

    @NonNull
    public static DialogContractNotiServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogContractNotiServiceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogContractNotiServiceInfoBinding>inflateInternal(inflater, R.layout.dialog_contract_noti_service_info, root, attachToRoot, null);
    }

    @NonNull
    public static DialogContractNotiServiceInfoBinding bind(@NonNull View view) {
        return (DialogContractNotiServiceInfoBinding) ViewDataBinding.bind(null, view, R.layout.dialog_contract_noti_service_info);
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
