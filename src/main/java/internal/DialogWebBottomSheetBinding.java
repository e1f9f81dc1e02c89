package internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/dialog_web_bottom_sheet (the web feature's layouts, mapped by its DataBinderMapperImpl): one
 * field per view with an id. The layout binds no variables.
 */
public class DialogWebBottomSheetBinding extends ViewDataBinding {

    public DialogWebBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static DialogWebBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWebBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogWebBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_web_bottom_sheet, root, attachToRoot, null);
    }

    @NonNull
    public static DialogWebBottomSheetBinding bind(@NonNull View view) {
        return (DialogWebBottomSheetBinding) ViewDataBinding.bind(null, view, R.layout.dialog_web_bottom_sheet);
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
