package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/edit_dialog: one field per view with an id. The layout binds no variables.
 */
public class EditDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final android.widget.EditText inputField;
    @NonNull
    public final android.widget.ImageView clearButton;
    @NonNull
    public final android.widget.TextView counterView;
    @NonNull
    public final android.widget.TextView saveButton;

    public EditDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.titleView = root.findViewById(R.id.title_view);
        this.closeButton = root.findViewById(R.id.close_button);
        this.inputField = root.findViewById(R.id.input_field);
        this.clearButton = root.findViewById(R.id.clear_button);
        this.counterView = root.findViewById(R.id.counter_view);
        this.saveButton = root.findViewById(R.id.save_button);
    }

    @NonNull
    public static EditDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<EditDialogBinding>inflateInternal(inflater, R.layout.edit_dialog, root, attachToRoot, null);
    }

    @NonNull
    public static EditDialogBinding bind(@NonNull View view) {
        return (EditDialogBinding) ViewDataBinding.bind(null, view, R.layout.edit_dialog);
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
