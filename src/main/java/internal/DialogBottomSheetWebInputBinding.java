package internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/dialog_bottom_sheet_web_input (the web feature's layouts, mapped by its DataBinderMapperImpl): one
 * field per view with an id. The layout binds no variables.
 */
public class DialogBottomSheetWebInputBinding extends ViewDataBinding {

    public DialogBottomSheetWebInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static DialogBottomSheetWebInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomSheetWebInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogBottomSheetWebInputBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_web_input, root, attachToRoot, null);
    }

    @NonNull
    public static DialogBottomSheetWebInputBinding bind(@NonNull View view) {
        return (DialogBottomSheetWebInputBinding) ViewDataBinding.bind(null, view, R.layout.dialog_bottom_sheet_web_input);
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
