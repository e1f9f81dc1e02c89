package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/fragment_simulated_investment_firm_bottom_sheet that DataBinderMapperImpl creates: the layout's views by
 * id. The layout binds no expressions here, so a rebind has nothing to write.
 */
public final class FragmentSimulatedInvestmentFirmBottomSheetBinding extends ViewDataBinding {
    @Nullable
    public final android.view.View submitButton;
    @Nullable
    public final android.view.View closeButton;
    @Nullable
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Nullable
    public final android.widget.FrameLayout designBottomSheet;

    public FragmentSimulatedInvestmentFirmBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.submitButton = root.findViewById(R.id.submit_button);
        this.closeButton = root.findViewById(R.id.close_button);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.designBottomSheet = root.findViewById(R.id.design_bottom_sheet);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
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
