package realtime;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/fragment_detail_news_parent: one field per view with an id. The layout binds no variables.
 */
public class FragmentDetailNewsParentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    @NonNull
    public final com.torlavia.stockplus.designsystem.component.tab.TabComponentAndroidView tabComponent;

    public FragmentDetailNewsParentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.viewPager = root.findViewById(R.id.viewPager);
        this.tabComponent = root.findViewById(R.id.tab_component);
    }

    @NonNull
    public static FragmentDetailNewsParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDetailNewsParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentDetailNewsParentBinding>inflateInternal(inflater, R.layout.fragment_detail_news_parent, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentDetailNewsParentBinding bind(@NonNull View view) {
        return (FragmentDetailNewsParentBinding) ViewDataBinding.bind(null, view, R.layout.fragment_detail_news_parent);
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
