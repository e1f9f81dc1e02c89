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
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final android.widget.ImageView thumbnailImageView;
    @NonNull
    public final common.CertificationInfoAndroidView amount;
    @NonNull
    public final android.widget.TextView laterButton;
    @NonNull
    public final android.widget.TextView connectButton;

    public FragmentCertificationEmptyConnectAccountFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.closeButton = root.findViewById(R.id.close_button);
        this.thumbnailImageView = root.findViewById(R.id.thumbnail_image_view);
        this.amount = root.findViewById(R.id.amount);
        this.laterButton = root.findViewById(R.id.later_button);
        this.connectButton = root.findViewById(R.id.connect_button);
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
