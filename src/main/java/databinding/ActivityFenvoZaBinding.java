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
 * Binding of layout/activity_chart_setting: one field per view with an id. The layout binds no variables.
 */
public class ActivityFenvoZaBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    @NonNull
    public final android.view.View applyButton;

    @NonNull
    public final android.view.View resetButton;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final android.view.View toolbar;

    public ActivityFenvoZaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.viewPager = root.findViewById(R.id.viewPager);
        this.applyButton = root.findViewById(R.id.apply_button);
        this.resetButton = root.findViewById(R.id.reset_button);
        this.tabLayout = root.findViewById(R.id.tab_layout);
        this.toolbar = root.findViewById(R.id.toolbar);
    }

    @NonNull
    public static ActivityFenvoZaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFenvoZaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityFenvoZaBinding>inflateInternal(inflater, R.layout.activity_chart_setting, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityFenvoZaBinding bind(@NonNull View view) {
        return (ActivityFenvoZaBinding) ViewDataBinding.bind(null, view, R.layout.activity_chart_setting);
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
