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
 * Binding of layout/dialog_two_button: one field per view with an id. The layout binds no variables.
 */
public class DialogTwoButtonBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.widget.TextView leftButton;
    @NonNull
    public final android.widget.TextView rightButton;
    @NonNull
    public final android.widget.TextView highlightTitle;
    @NonNull
    public final android.widget.TextView floatingButton;
    @NonNull
    public final android.widget.LinearLayout extraInfoContainer;
    @NonNull
    public final android.view.View buttonDivider;

    public DialogTwoButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.title = root.findViewById(R.id.title);
        this.content = root.findViewById(R.id.content);
        this.leftButton = root.findViewById(R.id.left_button);
        this.rightButton = root.findViewById(R.id.right_button);
        this.highlightTitle = root.findViewById(R.id.highlight_title);
        this.floatingButton = root.findViewById(R.id.floating_button);
        this.extraInfoContainer = root.findViewById(R.id.extra_info_container);
        this.buttonDivider = root.findViewById(R.id.button_divider);
    }

    @NonNull
    public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogTwoButtonBinding>inflateInternal(inflater, R.layout.dialog_two_button, root, attachToRoot, null);
    }

    @NonNull
    public static DialogTwoButtonBinding bind(@NonNull View view) {
        return (DialogTwoButtonBinding) ViewDataBinding.bind(null, view, R.layout.dialog_two_button);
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
