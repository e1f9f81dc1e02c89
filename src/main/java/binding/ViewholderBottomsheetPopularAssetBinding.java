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
 * Binding of layout/viewholder_bottomsheet_popular_asset, the one the mapper builds for the callers' base (o.BottomsheetPopularAssetBinding): its views found by id. The layout binds no variables.
 */
public class ViewholderBottomsheetPopularAssetBinding extends o.BottomsheetPopularAssetBinding {

    public ViewholderBottomsheetPopularAssetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.icon_image),
                root.findViewById(R.id.container),
                root.findViewById(R.id.titleText),
                root.findViewById(R.id.subtitleText));
    }

    @NonNull
    public static ViewholderBottomsheetPopularAssetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderBottomsheetPopularAssetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderBottomsheetPopularAssetBinding>inflateInternal(inflater, R.layout.viewholder_bottomsheet_popular_asset, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderBottomsheetPopularAssetBinding bind(@NonNull View view) {
        return (ViewholderBottomsheetPopularAssetBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_bottomsheet_popular_asset);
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
