package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/layout_usa_realtime_ticket_sold_out: one field per view with an id. The layout binds no variables.
 */
public class LayoutUsaRealtimeTicketSoldOutBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView quotaText;
    public LayoutUsaRealtimeTicketSoldOutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.titleText = root.findViewById(R.id.title_text);
        this.quotaText = root.findViewById(R.id.quota_text);
    }

    @NonNull
    public static LayoutUsaRealtimeTicketSoldOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutUsaRealtimeTicketSoldOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutUsaRealtimeTicketSoldOutBinding>inflateInternal(inflater, R.layout.layout_usa_realtime_ticket_sold_out, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutUsaRealtimeTicketSoldOutBinding bind(@NonNull View view) {
        return (LayoutUsaRealtimeTicketSoldOutBinding) ViewDataBinding.bind(null, view, R.layout.layout_usa_realtime_ticket_sold_out);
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
