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
 * Binding of layout/post_attached_url_image: one field per view with an id. The layout binds no variables.
 */
public class PostAttachedUrlImageBinding extends ViewDataBinding {
    public PostAttachedUrlImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static PostAttachedUrlImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PostAttachedUrlImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PostAttachedUrlImageBinding>inflateInternal(inflater, R.layout.post_attached_url_image, root, attachToRoot, null);
    }

    @NonNull
    public static PostAttachedUrlImageBinding bind(@NonNull View view) {
        return (PostAttachedUrlImageBinding) ViewDataBinding.bind(null, view, R.layout.post_attached_url_image);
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
