package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/fragment_integrated_search_result_social: one field per view with an id. The layout binds no variables.
 */
public class FragmentIntegratedSearchResultSocialBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout containerRoot;

    public FragmentIntegratedSearchResultSocialBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.containerRoot = root.findViewById(R.id.container_root);
    }

    @NonNull
    public static FragmentIntegratedSearchResultSocialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIntegratedSearchResultSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentIntegratedSearchResultSocialBinding>inflateInternal(inflater, R.layout.fragment_integrated_search_result_social, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentIntegratedSearchResultSocialBinding bind(@NonNull View view) {
        return (FragmentIntegratedSearchResultSocialBinding) ViewDataBinding.bind(null, view, R.layout.fragment_integrated_search_result_social);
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
