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
 * Binding of layout/viewholder_bottomsheet_popular_asset_empty that the mapper builds for the callers' base
 * (o.ViewholderBottomsheetPopularAssetEmptyBinding): its empty layout found by id. The layout binds no variables.
 */
public class ViewholderBottomsheetPopularAssetEmptyBinding extends o.ViewholderBottomsheetPopularAssetEmptyBinding {

    public ViewholderBottomsheetPopularAssetEmptyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, root.findViewById(R.id.empty_layout));
    }

    @NonNull
    public static ViewholderBottomsheetPopularAssetEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderBottomsheetPopularAssetEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderBottomsheetPopularAssetEmptyBinding>inflateInternal(inflater, R.layout.viewholder_bottomsheet_popular_asset_empty, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderBottomsheetPopularAssetEmptyBinding bind(@NonNull View view) {
        return (ViewholderBottomsheetPopularAssetEmptyBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_bottomsheet_popular_asset_empty);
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
