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
 * Binding of layout/viewholder_bottomsheet_theme_item: one field per view with an id. The layout binds no variables.
 */
public class ViewholderBottomsheetThemeItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView rank;

    @NonNull
    public final android.widget.TextView name;

    public ViewholderBottomsheetThemeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.rank = root.findViewById(R.id.rank);
        this.name = root.findViewById(R.id.name);
    }

    @NonNull
    public static ViewholderBottomsheetThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderBottomsheetThemeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderBottomsheetThemeItemBinding>inflateInternal(inflater, R.layout.viewholder_bottomsheet_theme_item, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderBottomsheetThemeItemBinding bind(@NonNull View view) {
        return (ViewholderBottomsheetThemeItemBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_bottomsheet_theme_item);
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
