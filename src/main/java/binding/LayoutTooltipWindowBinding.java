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
 * Binding of layout/layout_tooltip_window: one field per view with an id. The layout binds no variables.
 */
public class LayoutTooltipWindowBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public LayoutTooltipWindowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.textView = root.findViewById(R.id.textView);
        this.iconView = root.findViewById(R.id.icon_view);
        this.imageView = root.findViewById(R.id.imageView);
        this.container = root.findViewById(R.id.container);
    }

    @NonNull
    public static LayoutTooltipWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTooltipWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutTooltipWindowBinding>inflateInternal(inflater, R.layout.layout_tooltip_window, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutTooltipWindowBinding bind(@NonNull View view) {
        return (LayoutTooltipWindowBinding) ViewDataBinding.bind(null, view, R.layout.layout_tooltip_window);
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
