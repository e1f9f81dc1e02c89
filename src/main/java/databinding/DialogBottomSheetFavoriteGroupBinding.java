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
 * Binding of layout/dialog_bottom_sheet_favorite_group: one field per view with an id. The layout binds no variables.
 */
public class DialogBottomSheetFavoriteGroupBinding extends ViewDataBinding {
    public DialogBottomSheetFavoriteGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static DialogBottomSheetFavoriteGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomSheetFavoriteGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogBottomSheetFavoriteGroupBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_favorite_group, root, attachToRoot, null);
    }

    @NonNull
    public static DialogBottomSheetFavoriteGroupBinding bind(@NonNull View view) {
        return (DialogBottomSheetFavoriteGroupBinding) ViewDataBinding.bind(null, view, R.layout.dialog_bottom_sheet_favorite_group);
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
