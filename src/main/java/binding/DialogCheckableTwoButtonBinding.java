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
 * Binding of layout/dialog_checkable_two_button: one field per view with an id. The layout binds no variables.
 */
public class DialogCheckableTwoButtonBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final android.widget.TextView leftButton;
    @NonNull
    public final android.widget.TextView rightButton;
    @NonNull
    public final android.widget.LinearLayout extraInfoContainer;
    @NonNull
    public final android.view.View buttonDivider;

    public DialogCheckableTwoButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.titleText = root.findViewById(R.id.titleText);
        this.contentText = root.findViewById(R.id.content_text);
        this.checkBox = root.findViewById(R.id.check_box);
        this.leftButton = root.findViewById(R.id.left_button);
        this.rightButton = root.findViewById(R.id.right_button);
        this.extraInfoContainer = root.findViewById(R.id.extra_info_container);
        this.buttonDivider = root.findViewById(R.id.button_divider);
    }

    @NonNull
    public static DialogCheckableTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCheckableTwoButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogCheckableTwoButtonBinding>inflateInternal(inflater, R.layout.dialog_checkable_two_button, root, attachToRoot, null);
    }

    @NonNull
    public static DialogCheckableTwoButtonBinding bind(@NonNull View view) {
        return (DialogCheckableTwoButtonBinding) ViewDataBinding.bind(null, view, R.layout.dialog_checkable_two_button);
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
