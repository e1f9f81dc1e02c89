package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/layout_integrated_search_help: one field per view with an id. The layout binds no variables.
 */
public class LayoutIntegratedSearchHelpBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final android.widget.TextView textView;

    public LayoutIntegratedSearchHelpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.imageView = root.findViewById(R.id.imageView);
        this.constraintLayout = root.findViewById(R.id.constraint_layout);
        this.textView = root.findViewById(R.id.textView);
    }

    @NonNull
    public static LayoutIntegratedSearchHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutIntegratedSearchHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutIntegratedSearchHelpBinding>inflateInternal(inflater, R.layout.layout_integrated_search_help, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutIntegratedSearchHelpBinding bind(@NonNull View view) {
        return (LayoutIntegratedSearchHelpBinding) ViewDataBinding.bind(null, view, R.layout.layout_integrated_search_help);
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
