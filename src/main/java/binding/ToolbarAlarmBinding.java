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
 * Binding of layout/toolbar_alarm: one field per view with an id. The layout binds no variables.
 */
public class ToolbarAlarmBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public ToolbarAlarmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.tabLayout = root.findViewById(R.id.tab_layout);
        this.viewPager = root.findViewById(R.id.view_pager);
    }

    @NonNull
    public static ToolbarAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ToolbarAlarmBinding>inflateInternal(inflater, R.layout.toolbar_alarm, root, attachToRoot, null);
    }

    @NonNull
    public static ToolbarAlarmBinding bind(@NonNull View view) {
        return (ToolbarAlarmBinding) ViewDataBinding.bind(null, view, R.layout.toolbar_alarm);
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
