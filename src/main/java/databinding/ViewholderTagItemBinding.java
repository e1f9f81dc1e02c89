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
 * Binding of layout/viewholder_tag_item: one field per view with an id. The layout binds no variables.
 */
public class ViewholderTagItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tagName;

    public ViewholderTagItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.tagName = root.findViewById(R.id.tag_name);
    }

    @NonNull
    public static ViewholderTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderTagItemBinding>inflateInternal(inflater, R.layout.viewholder_tag_item, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderTagItemBinding bind(@NonNull View view) {
        return (ViewholderTagItemBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_tag_item);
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
