package realtime;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_integrated_search_theme_item: one field per view with an id. The layout binds no variables.
 */
public class ViewholderIntegratedSearchThemeItemBinding extends ViewDataBinding {
    public ViewholderIntegratedSearchThemeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static ViewholderIntegratedSearchThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderIntegratedSearchThemeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderIntegratedSearchThemeItemBinding>inflateInternal(inflater, R.layout.viewholder_integrated_search_theme_item, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderIntegratedSearchThemeItemBinding bind(@NonNull View view) {
        return (ViewholderIntegratedSearchThemeItemBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_integrated_search_theme_item);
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
