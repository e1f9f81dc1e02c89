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
 * Binding of layout/layout_user_level_info_benefit: one field per view with an id. The layout binds no variables.
 */
public class LayoutUserLevelInfoBenefitBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView benefit1Title;
    @NonNull
    public final TextView benefit1Value;
    @NonNull
    public final TextView benefit2Title;
    @NonNull
    public final TextView benefit2Value;
    @NonNull
    public final TextView benefit3Title;
    @NonNull
    public final TextView benefit3Value;
    @NonNull
    public final TextView benefit4Title;
    @NonNull
    public final TextView benefit4Value;

    public LayoutUserLevelInfoBenefitBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.title = root.findViewById(R.id.title);
        this.benefit1Title = root.findViewById(R.id.benefit1_title);
        this.benefit1Value = root.findViewById(R.id.benefit1_value);
        this.benefit2Title = root.findViewById(R.id.benefit2_title);
        this.benefit2Value = root.findViewById(R.id.benefit2_value);
        this.benefit3Title = root.findViewById(R.id.benefit3_title);
        this.benefit3Value = root.findViewById(R.id.benefit3_value);
        this.benefit4Title = root.findViewById(R.id.benefit4_title);
        this.benefit4Value = root.findViewById(R.id.benefit4_value);
    }

    @NonNull
    public static LayoutUserLevelInfoBenefitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutUserLevelInfoBenefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutUserLevelInfoBenefitBinding>inflateInternal(inflater, R.layout.layout_user_level_info_benefit, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutUserLevelInfoBenefitBinding bind(@NonNull View view) {
        return (LayoutUserLevelInfoBenefitBinding) ViewDataBinding.bind(null, view, R.layout.layout_user_level_info_benefit);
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
