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
 * Binding of layout/viewholder_simple_list_dialog_item: one field per view with an id. The layout binds no variables.
 */
public class ViewholderSimpleListDialogItemBinding extends ViewDataBinding {
    /** The layout's root is its text view. */
    @NonNull
    public final android.widget.TextView text;

    public ViewholderSimpleListDialogItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.text = (android.widget.TextView) root;
    }

    @NonNull
    public static ViewholderSimpleListDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflated for a row of [parent], not attached to it. */
    @NonNull
    public static ViewholderSimpleListDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ViewholderSimpleListDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderSimpleListDialogItemBinding>inflateInternal(inflater, R.layout.viewholder_simple_list_dialog_item, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderSimpleListDialogItemBinding bind(@NonNull View view) {
        return (ViewholderSimpleListDialogItemBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_simple_list_dialog_item);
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
