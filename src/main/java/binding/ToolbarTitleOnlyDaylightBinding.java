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
 * Binding of layout/toolbar_title_only_daylight: one field per view with an id. The layout binds no variables.
 */
public class ToolbarTitleOnlyDaylightBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;

    public ToolbarTitleOnlyDaylightBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.titleText = root.findViewById(R.id.title_text);
    }

    @NonNull
    public static ToolbarTitleOnlyDaylightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarTitleOnlyDaylightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ToolbarTitleOnlyDaylightBinding>inflateInternal(inflater, R.layout.toolbar_title_only_daylight, root, attachToRoot, null);
    }

    @NonNull
    public static ToolbarTitleOnlyDaylightBinding bind(@NonNull View view) {
        return (ToolbarTitleOnlyDaylightBinding) ViewDataBinding.bind(null, view, R.layout.toolbar_title_only_daylight);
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
