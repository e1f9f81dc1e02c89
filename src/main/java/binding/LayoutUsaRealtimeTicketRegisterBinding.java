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
 * Binding of layout/layout_usa_realtime_ticket_register: one field per view with an id. The layout binds no variables.
 */
public class LayoutUsaRealtimeTicketRegisterBinding extends ViewDataBinding {
    public final View bannerView;
    public final TextView descriptionText;
    public LayoutUsaRealtimeTicketRegisterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.bannerView = root.findViewById(R.id.banner_view);
        this.descriptionText = root.findViewById(R.id.description_text);
    }

    @NonNull
    public static LayoutUsaRealtimeTicketRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutUsaRealtimeTicketRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutUsaRealtimeTicketRegisterBinding>inflateInternal(inflater, R.layout.layout_usa_realtime_ticket_register, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutUsaRealtimeTicketRegisterBinding bind(@NonNull View view) {
        return (LayoutUsaRealtimeTicketRegisterBinding) ViewDataBinding.bind(null, view, R.layout.layout_usa_realtime_ticket_register);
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
