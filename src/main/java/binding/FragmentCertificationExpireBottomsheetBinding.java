package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/fragment_certification_expire_bottomsheet: one field per view with an id. The layout binds no variables.
 */
public class FragmentCertificationExpireBottomsheetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView companyLogo;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentCertificationExpireBottomsheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.companyLogo = root.findViewById(R.id.company_logo);
        this.closeButton = root.findViewById(R.id.close_button);
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }

    @NonNull
    public static FragmentCertificationExpireBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCertificationExpireBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentCertificationExpireBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_certification_expire_bottomsheet, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentCertificationExpireBottomsheetBinding bind(@NonNull View view) {
        return (FragmentCertificationExpireBottomsheetBinding) ViewDataBinding.bind(null, view, R.layout.fragment_certification_expire_bottomsheet);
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
