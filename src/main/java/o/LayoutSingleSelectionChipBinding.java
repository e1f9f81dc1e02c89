package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/layout_single_selection_chip (the design system's chip, mapped by its DataBinderMapperImpl): one
 * field per view with an id. The layout binds no variables.
 */
public class LayoutSingleSelectionChipBinding extends ViewDataBinding {

    public LayoutSingleSelectionChipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static LayoutSingleSelectionChipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSingleSelectionChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutSingleSelectionChipBinding>inflateInternal(inflater, R.layout.layout_single_selection_chip, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutSingleSelectionChipBinding bind(@NonNull View view) {
        return (LayoutSingleSelectionChipBinding) ViewDataBinding.bind(null, view, R.layout.layout_single_selection_chip);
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
