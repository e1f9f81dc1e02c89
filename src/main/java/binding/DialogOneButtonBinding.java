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
 * Binding of layout/dialog_one_button: one field per view with an id. The layout binds no variables.
 */
public class DialogOneButtonBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.widget.TextView buttonFloating;
    @NonNull
    public final android.widget.TextView button;

    public DialogOneButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.title = root.findViewById(R.id.title);
        this.content = root.findViewById(R.id.content);
        this.buttonFloating = root.findViewById(R.id.button_floating);
        this.button = root.findViewById(R.id.button);
    }

    @NonNull
    public static DialogOneButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOneButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogOneButtonBinding>inflateInternal(inflater, R.layout.dialog_one_button, root, attachToRoot, null);
    }

    @NonNull
    public static DialogOneButtonBinding bind(@NonNull View view) {
        return (DialogOneButtonBinding) ViewDataBinding.bind(null, view, R.layout.dialog_one_button);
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
