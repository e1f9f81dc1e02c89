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
 * Binding of layout/layout_toolbar_title_dropdown: one field per view with an id. The layout binds no variables.
 */
public class LayoutToolbarTitleDropdownBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutTitle;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.ImageView ivArrow;

    public LayoutToolbarTitleDropdownBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.layoutTitle = root.findViewById(R.id.layout_title);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.ivArrow = root.findViewById(R.id.iv_arrow);
    }

    @NonNull
    public static LayoutToolbarTitleDropdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutToolbarTitleDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutToolbarTitleDropdownBinding>inflateInternal(inflater, R.layout.layout_toolbar_title_dropdown, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutToolbarTitleDropdownBinding bind(@NonNull View view) {
        return (LayoutToolbarTitleDropdownBinding) ViewDataBinding.bind(null, view, R.layout.layout_toolbar_title_dropdown);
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
