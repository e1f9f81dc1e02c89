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
 * Binding of layout/activity_follow_user_list: one field per view with an id. The layout binds no variables.
 */
public class ActivityFollowUserListBinding extends ViewDataBinding {
    @NonNull
    public final o.TabBarView tabComponent;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @NonNull
    public final android.widget.TextView titleText;

    public ActivityFollowUserListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.tabComponent = root.findViewById(R.id.tab_component);
        this.viewPager = root.findViewById(R.id.viewPager);
        this.titleText = root.findViewById(R.id.titleText);
    }

    @NonNull
    public static ActivityFollowUserListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFollowUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityFollowUserListBinding>inflateInternal(inflater, R.layout.activity_follow_user_list, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityFollowUserListBinding bind(@NonNull View view) {
        return (ActivityFollowUserListBinding) ViewDataBinding.bind(null, view, R.layout.activity_follow_user_list);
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
