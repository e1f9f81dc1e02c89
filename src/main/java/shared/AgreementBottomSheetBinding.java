package shared;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout/dialog_bottom_sheet_agreement, the service agreement sheet: its message, close
 * button, list of terms and confirm button. o.DialogBottomSheetAgreementBinding is the concrete
 * binding the data binder mapper creates.
 */
public abstract class AgreementBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageText;
    @NonNull
    public final View closeButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView confirmButton;

    protected AgreementBottomSheetBinding(Object bindingComponent, @NonNull View root, TextView messageText,
            View closeButton, RecyclerView recyclerView, TextView confirmButton) {
        super(bindingComponent, root, 0);
        this.messageText = messageText;
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
        this.confirmButton = confirmButton;
    }
}
