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
 * Binding of layout/activity_simulated_investment_register: one field per view with an id. The layout binds no variables.
 */
public class ActivitySimulatedInvestmentRegisterBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;
    @NonNull
    public final android.widget.TextView start;

    @NonNull
    public final android.widget.Button submitButton;

    @NonNull
    public final binding.ToolbarTitleOnlyDaylightBinding toolbar;
    /** The start button (the view [start]), under the name the screen uses. */
    @NonNull
    public final android.widget.TextView startButton;

    /** The screen's view model, which the screen hands to the binding. */
    @Nullable
    protected androidx.lifecycle.ViewModel mViewModel;

    public ActivitySimulatedInvestmentRegisterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.pager = root.findViewById(R.id.pager);
        this.start = root.findViewById(R.id.start);
        this.submitButton = root.findViewById(R.id.submit_button);
        this.toolbar = new binding.ToolbarTitleOnlyDaylightBinding(bindingComponent, root.findViewById(R.id.toolbar));
        this.startButton = this.start;
    }

    @NonNull
    public static ActivitySimulatedInvestmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySimulatedInvestmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivitySimulatedInvestmentRegisterBinding>inflateInternal(inflater, R.layout.activity_simulated_investment_register, root, attachToRoot, null);
    }

    @NonNull
    public static ActivitySimulatedInvestmentRegisterBinding bind(@NonNull View view) {
        return (ActivitySimulatedInvestmentRegisterBinding) ViewDataBinding.bind(null, view, R.layout.activity_simulated_investment_register);
    }

    public void setViewModel(@Nullable androidx.lifecycle.ViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public androidx.lifecycle.ViewModel getViewModel() {
        return mViewModel;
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
