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
 * Binding of layout/toolbar_user_home: one field per view with an id. The layout binds no variables.
 */
public class ToolbarUserHomeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backButton;

    @NonNull
    public final android.widget.TextView nickname;

    @NonNull
    public final android.widget.ImageView alarmButton;

    @NonNull
    public final android.widget.ImageView infoButton;

    public ToolbarUserHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.backButton = root.findViewById(R.id.back_button);
        this.nickname = root.findViewById(R.id.nickname);
        this.alarmButton = root.findViewById(R.id.alarm_button);
        this.infoButton = root.findViewById(R.id.info_button);
    }

    @NonNull
    public static ToolbarUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarUserHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ToolbarUserHomeBinding>inflateInternal(inflater, R.layout.toolbar_user_home, root, attachToRoot, null);
    }

    @NonNull
    public static ToolbarUserHomeBinding bind(@NonNull View view) {
        return (ToolbarUserHomeBinding) ViewDataBinding.bind(null, view, R.layout.toolbar_user_home);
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
