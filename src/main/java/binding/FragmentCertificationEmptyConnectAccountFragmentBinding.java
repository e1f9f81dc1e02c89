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
 * Binding of layout/fragment_certification_empty_connect_account_fragment: one field per view with an id. The layout binds no variables.
 */
public class FragmentCertificationEmptyConnectAccountFragmentBinding extends ViewDataBinding {
    public FragmentCertificationEmptyConnectAccountFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static FragmentCertificationEmptyConnectAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCertificationEmptyConnectAccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentCertificationEmptyConnectAccountFragmentBinding>inflateInternal(inflater, R.layout.fragment_certification_empty_connect_account_fragment, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentCertificationEmptyConnectAccountFragmentBinding bind(@NonNull View view) {
        return (FragmentCertificationEmptyConnectAccountFragmentBinding) ViewDataBinding.bind(null, view, R.layout.fragment_certification_empty_connect_account_fragment);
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
