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
 * Binding of layout/activity_trading_trends: one field per view with an id. The layout binds no variables.
 */
public class ActivityTradingTrendsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;

    @NonNull
    public final android.view.View backButton;

    @NonNull
    public final android.view.View helpButton;

    @NonNull
    public final o.TabComponentStyle1AndroidView tabView;

    @NonNull
    public final o.TabComponentStyle2AndroidView childTabView;

    public ActivityTradingTrendsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.fragmentContainer = root.findViewById(R.id.fragment_container);
        this.backButton = root.findViewById(R.id.back_button);
        this.helpButton = root.findViewById(R.id.help_button);
        this.tabView = root.findViewById(R.id.tab_view);
        this.childTabView = root.findViewById(R.id.child_tab_view);
    }

    @NonNull
    public static ActivityTradingTrendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTradingTrendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityTradingTrendsBinding>inflateInternal(inflater, R.layout.activity_trading_trends, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityTradingTrendsBinding bind(@NonNull View view) {
        return (ActivityTradingTrendsBinding) ViewDataBinding.bind(null, view, R.layout.activity_trading_trends);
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
