package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/dialog_bottom_sheet_usa_realtime_ticket: one field per view with an id. The layout binds no variables.
 */
public class DialogBottomSheetUsaRealtimeTicketBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout contentContainer;
    @NonNull
    public final android.view.View closeButton;
    @NonNull
    public final android.view.View orderButton;

    public DialogBottomSheetUsaRealtimeTicketBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.contentContainer = root.findViewById(R.id.content_container);
        this.closeButton = root.findViewById(R.id.close_button);
        this.orderButton = root.findViewById(R.id.order_button);
    }

    @NonNull
    public static DialogBottomSheetUsaRealtimeTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomSheetUsaRealtimeTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogBottomSheetUsaRealtimeTicketBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_usa_realtime_ticket, root, attachToRoot, null);
    }

    @NonNull
    public static DialogBottomSheetUsaRealtimeTicketBinding bind(@NonNull View view) {
        return (DialogBottomSheetUsaRealtimeTicketBinding) ViewDataBinding.bind(null, view, R.layout.dialog_bottom_sheet_usa_realtime_ticket);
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
