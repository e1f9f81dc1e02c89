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
 * Binding of layout/fragment_news_and_digging: one field per view with an id. The layout binds no variables.
 */
public class FragmentNewsAndDiggingBinding extends ViewDataBinding {
    @NonNull
    public final com.torlavia.stockplus.designsystem.component.tab.TabComponentAndroidView tabComponent;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public FragmentNewsAndDiggingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.tabComponent = root.findViewById(R.id.tab_component);
        this.viewPager = root.findViewById(R.id.view_pager);
    }

    @NonNull
    public static FragmentNewsAndDiggingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewsAndDiggingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentNewsAndDiggingBinding>inflateInternal(inflater, R.layout.fragment_news_and_digging, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentNewsAndDiggingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        return inflate(inflater, root, false);
    }

    @NonNull
    public static FragmentNewsAndDiggingBinding bind(@NonNull View view) {
        return (FragmentNewsAndDiggingBinding) ViewDataBinding.bind(null, view, R.layout.fragment_news_and_digging);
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
