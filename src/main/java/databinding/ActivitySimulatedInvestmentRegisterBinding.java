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
 * Binding of layout/activity_simulated_investment_register: one field per view with an id. The view model's
 * buttonText is the apply button's text (submit_button), observed while the binding has a lifecycle owner.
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
        super(bindingComponent, root, 1);
        this.pager = root.findViewById(R.id.pager);
        this.start = root.findViewById(R.id.start);
        this.submitButton = root.findViewById(R.id.submit_button);
        this.toolbar = new binding.ToolbarTitleOnlyDaylightBinding(bindingComponent, root.findViewById(R.id.toolbar));
        this.startButton = this.start;
        setRootTag(root);
        invalidateAll();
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
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(app.BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public androidx.lifecycle.ViewModel getViewModel() {
        return mViewModel;
    }

    // Bit 0: the view model's buttonText changed, bit 1: the view model, bit 2: full rebind.
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (app.BR.viewModel != variableId) {
            return false;
        }
        setViewModel((androidx.lifecycle.ViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the buttonText LiveData registered in executeBindings; LiveData reports field id 0.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String buttonText = null;
        if ((dirtyFlags & 7) != 0) {
            androidx.lifecycle.MutableLiveData<String> liveData = mViewModel instanceof com.torlavia.stockplus.ui.simulated.SimulatedInvestmentRegisterViewModel
                    ? ((com.torlavia.stockplus.ui.simulated.SimulatedInvestmentRegisterViewModel) mViewModel).getButtonText() : null;
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                buttonText = liveData.getValue();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, buttonText);
        }
    }
}
