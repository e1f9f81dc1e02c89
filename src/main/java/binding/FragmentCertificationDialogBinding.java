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
 * Binding of layout/fragment_certification_dialog: one field per view with an id. The layout binds no variables.
 */
public class FragmentCertificationDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View closeButton;
    @NonNull
    public final android.widget.TextView nicknameText;
    @NonNull
    public final android.widget.LinearLayout profileSection;

    public FragmentCertificationDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.closeButton = root.findViewById(R.id.close_button);
        this.nicknameText = root.findViewById(R.id.nickname_text);
        this.profileSection = root.findViewById(R.id.profile_section);
    }

    @NonNull
    public static FragmentCertificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCertificationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentCertificationDialogBinding>inflateInternal(inflater, R.layout.fragment_certification_dialog, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentCertificationDialogBinding bind(@NonNull View view) {
        return (FragmentCertificationDialogBinding) ViewDataBinding.bind(null, view, R.layout.fragment_certification_dialog);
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
