package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlavia.stockplus.R;

/**
 * The binding that layout viewholder_simulated_investment_firm builds: o.ViewholderSimulatedInvestmentFirmBinding with each of its views found by id.
 */
public class ViewholderSimulatedInvestmentFirmBinding extends o.ViewholderSimulatedInvestmentFirmBinding {
    public ViewholderSimulatedInvestmentFirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, (ConstraintLayout) root.findViewById(R.id.root_layout),
                (AppCompatImageView) root.findViewById(R.id.imageView),
                (TextView) root.findViewById(R.id.textView));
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
