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
 * Binding of layout/dialog_bottom_sheet_user_level_information: one field per view with an id. The layout binds no variables.
 */
public class DialogBottomSheetUserLevelInformationBinding extends ViewDataBinding {
    @NonNull
    public final LayoutUserLevelInfoGraphBinding tiers;
    @NonNull
    public final LayoutUserLevelInfoBenefitBinding benefits;
    @NonNull
    public final LayoutUserLevelInfoRequirementBinding requirements;
    @NonNull
    public final LayoutUserLevelInfoVerificationBinding footer;

    public DialogBottomSheetUserLevelInformationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.tiers = LayoutUserLevelInfoGraphBinding.bind(root.findViewById(R.id.tiers));
        setContainedBinding(this.tiers);
        this.benefits = LayoutUserLevelInfoBenefitBinding.bind(root.findViewById(R.id.benefits));
        setContainedBinding(this.benefits);
        this.requirements = LayoutUserLevelInfoRequirementBinding.bind(root.findViewById(R.id.requirements));
        setContainedBinding(this.requirements);
        this.footer = LayoutUserLevelInfoVerificationBinding.bind(root.findViewById(R.id.footer));
        setContainedBinding(this.footer);
    }

    @NonNull
    public static DialogBottomSheetUserLevelInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomSheetUserLevelInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogBottomSheetUserLevelInformationBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_user_level_information, root, attachToRoot, null);
    }

    @NonNull
    public static DialogBottomSheetUserLevelInformationBinding bind(@NonNull View view) {
        return (DialogBottomSheetUserLevelInformationBinding) ViewDataBinding.bind(null, view, R.layout.dialog_bottom_sheet_user_level_information);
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
