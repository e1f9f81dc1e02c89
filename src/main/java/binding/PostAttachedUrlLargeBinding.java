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
 * Binding of layout/post_attached_url_large: one field per view with an id. The layout binds no variables.
 */
public class PostAttachedUrlLargeBinding extends ViewDataBinding {
    public PostAttachedUrlLargeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static PostAttachedUrlLargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PostAttachedUrlLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PostAttachedUrlLargeBinding>inflateInternal(inflater, R.layout.post_attached_url_large, root, attachToRoot, null);
    }

    @NonNull
    public static PostAttachedUrlLargeBinding bind(@NonNull View view) {
        return (PostAttachedUrlLargeBinding) ViewDataBinding.bind(null, view, R.layout.post_attached_url_large);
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
