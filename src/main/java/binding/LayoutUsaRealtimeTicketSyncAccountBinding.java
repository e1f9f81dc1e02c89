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
 * Binding of layout/layout_usa_realtime_ticket_sync_account: one field per view with an id. The layout binds no variables.
 */
public class LayoutUsaRealtimeTicketSyncAccountBinding extends ViewDataBinding {
    public final TextView infoText;
    public LayoutUsaRealtimeTicketSyncAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.infoText = root.findViewById(R.id.info_text);
    }

    @NonNull
    public static LayoutUsaRealtimeTicketSyncAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutUsaRealtimeTicketSyncAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutUsaRealtimeTicketSyncAccountBinding>inflateInternal(inflater, R.layout.layout_usa_realtime_ticket_sync_account, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutUsaRealtimeTicketSyncAccountBinding bind(@NonNull View view) {
        return (LayoutUsaRealtimeTicketSyncAccountBinding) ViewDataBinding.bind(null, view, R.layout.layout_usa_realtime_ticket_sync_account);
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
