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
 * Binding of layout/dialog_chart_analysis_ticket: one field per view with an id. The layout binds no variables.
 */
public class DialogChartAnalysisTicketBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView ticketText;
    @NonNull
    public final android.view.View leftButton;
    @NonNull
    public final android.view.View rightButton;

    public DialogChartAnalysisTicketBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.ticketText = root.findViewById(R.id.ticket_text);
        this.leftButton = root.findViewById(R.id.left_button);
        this.rightButton = root.findViewById(R.id.right_button);
    }

    @NonNull
    public static DialogChartAnalysisTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChartAnalysisTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogChartAnalysisTicketBinding>inflateInternal(inflater, R.layout.dialog_chart_analysis_ticket, root, attachToRoot, null);
    }

    @NonNull
    public static DialogChartAnalysisTicketBinding bind(@NonNull View view) {
        return (DialogChartAnalysisTicketBinding) ViewDataBinding.bind(null, view, R.layout.dialog_chart_analysis_ticket);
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
