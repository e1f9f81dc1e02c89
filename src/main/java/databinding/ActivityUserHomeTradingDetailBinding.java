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
 * Binding of layout/activity_user_home_trading_detail: one field per view with an id. The layout binds no variables.
 */
public class ActivityUserHomeTradingDetailBinding extends ViewDataBinding {
    public ActivityUserHomeTradingDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static ActivityUserHomeTradingDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserHomeTradingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityUserHomeTradingDetailBinding>inflateInternal(inflater, R.layout.activity_user_home_trading_detail, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityUserHomeTradingDetailBinding bind(@NonNull View view) {
        return (ActivityUserHomeTradingDetailBinding) ViewDataBinding.bind(null, view, R.layout.activity_user_home_trading_detail);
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
