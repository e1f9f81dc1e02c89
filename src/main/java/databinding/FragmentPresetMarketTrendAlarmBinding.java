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
 * Binding of layout/fragment_preset_market_trend_alarm: one field per view with an id. The layout binds no variables.
 */
public class FragmentPresetMarketTrendAlarmBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView skipButton;
    @NonNull
    public final android.widget.TextView nextButton;

    public FragmentPresetMarketTrendAlarmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.skipButton = root.findViewById(R.id.skip_button);
        this.nextButton = root.findViewById(R.id.next_button);
    }

    @NonNull
    public static FragmentPresetMarketTrendAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPresetMarketTrendAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentPresetMarketTrendAlarmBinding>inflateInternal(inflater, R.layout.fragment_preset_market_trend_alarm, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentPresetMarketTrendAlarmBinding bind(@NonNull View view) {
        return (FragmentPresetMarketTrendAlarmBinding) ViewDataBinding.bind(null, view, R.layout.fragment_preset_market_trend_alarm);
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
