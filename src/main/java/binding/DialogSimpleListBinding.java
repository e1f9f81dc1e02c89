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
 * Binding of layout/dialog_simple_list: one field per view with an id. The layout binds no variables.
 */
public class DialogSimpleListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final android.view.View closeButton;

    @NonNull
    public final android.widget.TextView text;

    public DialogSimpleListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.title = root.findViewById(R.id.title);
        this.list = root.findViewById(R.id.list);
        this.closeButton = root.findViewById(R.id.close_button);
        this.text = root.findViewById(R.id.text);
    }

    @NonNull
    public static DialogSimpleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSimpleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogSimpleListBinding>inflateInternal(inflater, R.layout.dialog_simple_list, root, attachToRoot, null);
    }

    @NonNull
    public static DialogSimpleListBinding bind(@NonNull View view) {
        return (DialogSimpleListBinding) ViewDataBinding.bind(null, view, R.layout.dialog_simple_list);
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
