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
 * Binding of layout/dialog_one_button_bottom_sheet: one field per view with an id. The layout binds no variables.
 */
public class DialogOneButtonBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.TextView confirmButton;
    @NonNull
    public final android.view.View closeButton;

    public DialogOneButtonBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.title = root.findViewById(R.id.title);
        this.description = root.findViewById(R.id.description);
        this.confirmButton = root.findViewById(R.id.confirm_button);
        this.closeButton = root.findViewById(R.id.close_button);
    }

    @NonNull
    public static DialogOneButtonBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOneButtonBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogOneButtonBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_one_button_bottom_sheet, root, attachToRoot, null);
    }

    @NonNull
    public static DialogOneButtonBottomSheetBinding bind(@NonNull View view) {
        return (DialogOneButtonBottomSheetBinding) ViewDataBinding.bind(null, view, R.layout.dialog_one_button_bottom_sheet);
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
