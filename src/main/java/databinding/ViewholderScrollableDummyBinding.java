package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;


import com.torlavia.stockplus.R;

/**
 * The binding that layout viewholder_scrollable_dummy builds: o.ViewholderScrollableDummyBinding with each of its views found by id.
 */
public class ViewholderScrollableDummyBinding extends o.ViewholderScrollableDummyBinding {
    public ViewholderScrollableDummyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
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
