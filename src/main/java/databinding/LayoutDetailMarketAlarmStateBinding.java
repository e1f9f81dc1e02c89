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
 * Binding of layout/layout_detail_market_alarm_state, the one the mapper builds for the callers' base (o.DetailMarketAlarmStateBinding): its views found by id. The layout binds no variables.
 */
public class LayoutDetailMarketAlarmStateBinding extends o.DetailMarketAlarmStateBinding {

    public LayoutDetailMarketAlarmStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.state_container),
                root.findViewById(R.id.title_switcher),
                root.findViewById(R.id.status_text),
                root.findViewById(R.id.pager));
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
