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
 * Binding of layout/dialog_bottom_sheet_signup_terms_agreement: one field per view with an id. The layout binds no variables.
 */
public class DialogBottomSheetSignupTermsAgreementBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout designBottomSheet;

    @NonNull
    public final android.widget.ImageView closeButton;

    @NonNull
    public final android.widget.TextView agreeAllCheckBox;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.Button confirmButton;

    @NonNull
    public final android.widget.Button detailButton;

    public DialogBottomSheetSignupTermsAgreementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.designBottomSheet = root.findViewById(R.id.design_bottom_sheet);
        this.closeButton = root.findViewById(R.id.close_button);
        this.agreeAllCheckBox = root.findViewById(R.id.agree_all_check_box);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.confirmButton = root.findViewById(R.id.confirm_button);
        this.detailButton = root.findViewById(R.id.detail_button);
    }

    @NonNull
    public static DialogBottomSheetSignupTermsAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomSheetSignupTermsAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogBottomSheetSignupTermsAgreementBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_signup_terms_agreement, root, attachToRoot, null);
    }

    @NonNull
    public static DialogBottomSheetSignupTermsAgreementBinding bind(@NonNull View view) {
        return (DialogBottomSheetSignupTermsAgreementBinding) ViewDataBinding.bind(null, view, R.layout.dialog_bottom_sheet_signup_terms_agreement);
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
