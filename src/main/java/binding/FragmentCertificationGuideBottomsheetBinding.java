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
 * Binding of layout/fragment_certification_guide_bottomsheet: one field per view with an id. The layout binds no variables.
 */
public class FragmentCertificationGuideBottomsheetBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView companyLogo;
    @NonNull
    public final android.view.View optionSelectView;
    @NonNull
    public final android.view.View applySameCheck;
    @NonNull
    public final android.view.View certificationPreview;
    @NonNull
    public final android.widget.FrameLayout designBottomSheet;

    @NonNull
    public final android.widget.TextView closeButton;

    @NonNull
    public final android.widget.TextView subtitle;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final android.view.View optionCardView;
    @NonNull
    public final android.widget.TextView negativeButton;
    @NonNull
    public final android.widget.TextView positiveButton;

    public FragmentCertificationGuideBottomsheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.companyLogo = root.findViewById(R.id.company_logo);
        this.optionSelectView = root.findViewById(R.id.option_select_view);
        this.applySameCheck = root.findViewById(R.id.apply_same_check);
        this.certificationPreview = root.findViewById(R.id.certification_preview);
        this.designBottomSheet = root.findViewById(R.id.design_bottom_sheet);
        this.closeButton = root.findViewById(R.id.close_button);
        this.subtitle = root.findViewById(R.id.subtitle);
        this.title = root.findViewById(R.id.title);
        this.optionCardView = root.findViewById(R.id.option_card_view);
        this.negativeButton = root.findViewById(R.id.negative_button);
        this.positiveButton = root.findViewById(R.id.positive_button);
    }

    @NonNull
    public static FragmentCertificationGuideBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCertificationGuideBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentCertificationGuideBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_certification_guide_bottomsheet, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentCertificationGuideBottomsheetBinding bind(@NonNull View view) {
        return (FragmentCertificationGuideBottomsheetBinding) ViewDataBinding.bind(null, view, R.layout.fragment_certification_guide_bottomsheet);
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
