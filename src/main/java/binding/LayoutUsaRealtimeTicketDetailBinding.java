package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/layout_usa_realtime_ticket_detail: one field per view with an id. The layout binds no variables.
 */
public class LayoutUsaRealtimeTicketDetailBinding extends ViewDataBinding {
    public final RecyclerView ticketList;
    public LayoutUsaRealtimeTicketDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.ticketList = root.findViewById(R.id.ticket_list);
    }

    @NonNull
    public static LayoutUsaRealtimeTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutUsaRealtimeTicketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutUsaRealtimeTicketDetailBinding>inflateInternal(inflater, R.layout.layout_usa_realtime_ticket_detail, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutUsaRealtimeTicketDetailBinding bind(@NonNull View view) {
        return (LayoutUsaRealtimeTicketDetailBinding) ViewDataBinding.bind(null, view, R.layout.layout_usa_realtime_ticket_detail);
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
