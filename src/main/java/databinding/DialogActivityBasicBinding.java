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
 * Binding of layout/dialog_activity_basic: one field per view with an id. The layout binds no variables.
 */
public class DialogActivityBasicBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView contentView;
    @NonNull
    public final android.view.View closeButton;

    public DialogActivityBasicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.titleView = root.findViewById(R.id.title_view);
        this.contentView = root.findViewById(R.id.content_view);
        this.closeButton = root.findViewById(R.id.close_button);
    }

    @NonNull
    public static DialogActivityBasicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogActivityBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogActivityBasicBinding>inflateInternal(inflater, R.layout.dialog_activity_basic, root, attachToRoot, null);
    }

    @NonNull
    public static DialogActivityBasicBinding bind(@NonNull View view) {
        return (DialogActivityBasicBinding) ViewDataBinding.bind(null, view, R.layout.dialog_activity_basic);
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
