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
 * Binding of layout/viewholder_post_write_stock_section_header: one field per view with an id. The layout binds no variables.
 */
public class ViewholderPostWriteStockSectionHeaderBinding extends ViewDataBinding {
    public ViewholderPostWriteStockSectionHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static ViewholderPostWriteStockSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderPostWriteStockSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderPostWriteStockSectionHeaderBinding>inflateInternal(inflater, R.layout.viewholder_post_write_stock_section_header, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderPostWriteStockSectionHeaderBinding bind(@NonNull View view) {
        return (ViewholderPostWriteStockSectionHeaderBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_post_write_stock_section_header);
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
