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
 * Binding of layout/layout_detail_market_alarm_state: one field per view with an id. The layout binds no variables.
 */
public class LayoutDetailMarketAlarmStateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout stateContainer;
    @NonNull
    public final android.widget.TextSwitcher titleSwitcher;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;

    public LayoutDetailMarketAlarmStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.stateContainer = root.findViewById(R.id.state_container);
        this.titleSwitcher = root.findViewById(R.id.title_switcher);
        this.statusText = root.findViewById(R.id.status_text);
        this.pager = root.findViewById(R.id.pager);
    }

    @NonNull
    public static LayoutDetailMarketAlarmStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDetailMarketAlarmStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutDetailMarketAlarmStateBinding>inflateInternal(inflater, R.layout.layout_detail_market_alarm_state, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutDetailMarketAlarmStateBinding bind(@NonNull View view) {
        return (LayoutDetailMarketAlarmStateBinding) ViewDataBinding.bind(null, view, R.layout.layout_detail_market_alarm_state);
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
