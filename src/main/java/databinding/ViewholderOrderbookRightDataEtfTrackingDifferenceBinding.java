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
 * Binding of layout/viewholder_orderbook_right_data_etf_tracking_difference: one field per view with an id. The layout binds no variables.
 */
public class ViewholderOrderbookRightDataEtfTrackingDifferenceBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout includedContent;

    public ViewholderOrderbookRightDataEtfTrackingDifferenceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.includedContent = root.findViewById(R.id.included_content);
    }

    @NonNull
    public static ViewholderOrderbookRightDataEtfTrackingDifferenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderOrderbookRightDataEtfTrackingDifferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderOrderbookRightDataEtfTrackingDifferenceBinding>inflateInternal(inflater, R.layout.viewholder_orderbook_right_data_etf_tracking_difference, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderOrderbookRightDataEtfTrackingDifferenceBinding bind(@NonNull View view) {
        return (ViewholderOrderbookRightDataEtfTrackingDifferenceBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_orderbook_right_data_etf_tracking_difference);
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
