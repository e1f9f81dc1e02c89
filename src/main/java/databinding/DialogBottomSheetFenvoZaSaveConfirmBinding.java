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
 * Binding of layout/dialog_bottom_sheet_chart_setting_save_confirm: the views its screen reads, by id. The layout binds no variables.
 */
public class DialogBottomSheetFenvoZaSaveConfirmBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View closeButton;

    @NonNull
    public final android.view.View confirmButton;

    @NonNull
    public final android.view.View cancelButton;

    public DialogBottomSheetFenvoZaSaveConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.closeButton = root.findViewById(R.id.close_button);
        this.confirmButton = root.findViewById(R.id.confirm_button);
        this.cancelButton = root.findViewById(R.id.cancel_button);
    }

    @NonNull
    public static DialogBottomSheetFenvoZaSaveConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomSheetFenvoZaSaveConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogBottomSheetFenvoZaSaveConfirmBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_chart_setting_save_confirm, root, attachToRoot, null);
    }

    @NonNull
    public static DialogBottomSheetFenvoZaSaveConfirmBinding bind(@NonNull View view) {
        return (DialogBottomSheetFenvoZaSaveConfirmBinding) ViewDataBinding.bind(null, view, R.layout.dialog_bottom_sheet_chart_setting_save_confirm);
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
