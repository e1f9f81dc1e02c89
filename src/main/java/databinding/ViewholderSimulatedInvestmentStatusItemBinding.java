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
 * Binding of layout/viewholder_simulated_investment_status_item: one field per view with an id. The layout binds no variables.
 */
public class ViewholderSimulatedInvestmentStatusItemBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View secondStatusView;
    @NonNull
    public final android.view.View fifthStatusView;
    @NonNull
    public final android.view.View firstStatusView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout statusContainer;
    @NonNull
    public final android.view.View thirdStatusView;
    @NonNull
    public final android.view.View fourthStatusView;
    @NonNull
    public final android.view.View sixthStatusView;

    public ViewholderSimulatedInvestmentStatusItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.secondStatusView = root.findViewById(R.id.second_status_view);
        this.fifthStatusView = root.findViewById(R.id.fifth_status_view);
        this.firstStatusView = root.findViewById(R.id.first_status_view);
        this.statusContainer = root.findViewById(R.id.status_container);
        this.thirdStatusView = root.findViewById(R.id.third_status_view);
        this.fourthStatusView = root.findViewById(R.id.fourth_status_view);
        this.sixthStatusView = root.findViewById(R.id.sixth_status_view);
    }

    @NonNull
    public static ViewholderSimulatedInvestmentStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderSimulatedInvestmentStatusItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderSimulatedInvestmentStatusItemBinding>inflateInternal(inflater, R.layout.viewholder_simulated_investment_status_item, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderSimulatedInvestmentStatusItemBinding bind(@NonNull View view) {
        return (ViewholderSimulatedInvestmentStatusItemBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_simulated_investment_status_item);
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
