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
 * Binding of layout/activity_usa_realtime: one field per view with an id. The layout binds no variables.
 */
public class ActivityUsaRealtimeBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View realtimeSummary;
    @NonNull
    public final android.view.View realtimeDetail;

    @NonNull
    public final o.TabBarView tabComponent;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public ActivityUsaRealtimeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.realtimeSummary = root.findViewById(R.id.realtime_summary);
        this.realtimeDetail = root.findViewById(R.id.realtime_detail);
        this.tabComponent = root.findViewById(R.id.tab_component);
        this.titleText = root.findViewById(R.id.title_text);
        this.viewPager = root.findViewById(R.id.view_pager);
    }

    @NonNull
    public static ActivityUsaRealtimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUsaRealtimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityUsaRealtimeBinding>inflateInternal(inflater, R.layout.activity_usa_realtime, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityUsaRealtimeBinding bind(@NonNull View view) {
        return (ActivityUsaRealtimeBinding) ViewDataBinding.bind(null, view, R.layout.activity_usa_realtime);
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
