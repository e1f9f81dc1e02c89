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
 * Binding of layout/layout_user_level_info_requirement: one field per view with an id. The layout binds no variables.
 */
public class LayoutUserLevelInfoRequirementBinding extends ViewDataBinding {
    @NonNull
    public final TextView requirementTitle;
    @NonNull
    public final TextView requirementCount;
    @NonNull
    public final TextView requirement1Title;
    @NonNull
    public final TextView requirement1Value;
    @NonNull
    public final TextView requirement2Title;
    @NonNull
    public final TextView requirement2Value;
    @NonNull
    public final TextView requirement3Title;
    @NonNull
    public final TextView requirement3Value;

    public LayoutUserLevelInfoRequirementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.requirementTitle = root.findViewById(R.id.requirement_title);
        this.requirementCount = root.findViewById(R.id.requirement_count);
        this.requirement1Title = root.findViewById(R.id.requirement1_title);
        this.requirement1Value = root.findViewById(R.id.requirement1_value);
        this.requirement2Title = root.findViewById(R.id.requirement2_title);
        this.requirement2Value = root.findViewById(R.id.requirement2_value);
        this.requirement3Title = root.findViewById(R.id.requirement3_title);
        this.requirement3Value = root.findViewById(R.id.requirement3_value);
    }

    @NonNull
    public static LayoutUserLevelInfoRequirementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutUserLevelInfoRequirementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutUserLevelInfoRequirementBinding>inflateInternal(inflater, R.layout.layout_user_level_info_requirement, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutUserLevelInfoRequirementBinding bind(@NonNull View view) {
        return (LayoutUserLevelInfoRequirementBinding) ViewDataBinding.bind(null, view, R.layout.layout_user_level_info_requirement);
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
