package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/layout_user_level_info_verification: one field per view with an id. The layout binds no variables.
 */
public class LayoutUserLevelInfoVerificationBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout verifyButton;
    @NonNull
    public final TextView submitButton;

    public LayoutUserLevelInfoVerificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.verifyButton = root.findViewById(R.id.verify_button);
        this.submitButton = root.findViewById(R.id.submit_button);
    }

    @NonNull
    public static LayoutUserLevelInfoVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutUserLevelInfoVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutUserLevelInfoVerificationBinding>inflateInternal(inflater, R.layout.layout_user_level_info_verification, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutUserLevelInfoVerificationBinding bind(@NonNull View view) {
        return (LayoutUserLevelInfoVerificationBinding) ViewDataBinding.bind(null, view, R.layout.layout_user_level_info_verification);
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
