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
 * Binding of layout/layout_post_detail_web: one field per view with an id. The layout binds no variables.
 */
public class LayoutPostDetailWebBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View innerView;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    @NonNull
    public final android.widget.LinearLayout contentLayout;

    public LayoutPostDetailWebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.innerView = root.findViewById(R.id.inner_view);
        this.fragmentContainer = root.findViewById(R.id.fragmentContainer);
        this.contentLayout = root.findViewById(R.id.contentLayout);
    }

    @NonNull
    public static LayoutPostDetailWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPostDetailWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutPostDetailWebBinding>inflateInternal(inflater, R.layout.layout_post_detail_web, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutPostDetailWebBinding bind(@NonNull View view) {
        return (LayoutPostDetailWebBinding) ViewDataBinding.bind(null, view, R.layout.layout_post_detail_web);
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
