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
 * Binding of layout/activity_simulated_investment_information: one field per view with an id. The bound view
 * (textView) is the screen's next button: the view model's buttonText and buttonVisibility, observed while the
 * binding has a lifecycle owner; a tap is the view model's onNextClicked.
 */
public class ActivitySimulatedInvestmentInformationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbarTitleOnly;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView toolbarTitleOnlyTitleTextview;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    @NonNull
    public final android.widget.TextView toolbar;

    /** The screen's view model and its screen-state side, which the screen hands to the binding. */
    @Nullable
    protected androidx.lifecycle.ViewModel mViewModel;
    @Nullable
    protected o.BaseUi mBaseUi;

    public ActivitySimulatedInvestmentInformationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        this.textView = root.findViewById(R.id.textView);
        this.toolbarTitleOnly = root.findViewById(R.id.toolbar_title_only);
        this.toolbarTitleOnlyTitleTextview = root.findViewById(R.id.toolbar_title_only_title_textview);
        this.tabLayout = root.findViewById(R.id.tab_layout);
        this.viewPager = root.findViewById(R.id.view_pager);
        this.toolbar = root.findViewById(R.id.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivitySimulatedInvestmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySimulatedInvestmentInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivitySimulatedInvestmentInformationBinding>inflateInternal(inflater, R.layout.activity_simulated_investment_information, root, attachToRoot, null);
    }

    @NonNull
    public static ActivitySimulatedInvestmentInformationBinding bind(@NonNull View view) {
        return (ActivitySimulatedInvestmentInformationBinding) ViewDataBinding.bind(null, view, R.layout.activity_simulated_investment_information);
    }

    public void setViewModel(@Nullable androidx.lifecycle.ViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        super.requestRebind();
    }

    @Nullable
    public androidx.lifecycle.ViewModel getViewModel() {
        return mViewModel;
    }

    public void setBaseUi(@Nullable o.BaseUi baseUi) {
        this.mBaseUi = baseUi;
    }

    @Nullable
    public o.BaseUi getBaseUi() {
        return mBaseUi;
    }

    // Bit 0: the view model's buttonVisibility changed, bit 1: its buttonText, bit 2: the view model, bit 3: full rebind.
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the buttonVisibility LiveData, slot 1 the buttonText LiveData; LiveData reports field id 0.
        if ((localFieldId != 0 && localFieldId != 1) || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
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
        com.torlavia.stockplus.view.activity.simulated_investment.SimulatedInvestmentInformationViewModel viewModel =
                mViewModel instanceof com.torlavia.stockplus.view.activity.simulated_investment.SimulatedInvestmentInformationViewModel
                        ? (com.torlavia.stockplus.view.activity.simulated_investment.SimulatedInvestmentInformationViewModel) mViewModel : null;
        if ((dirtyFlags & 13) != 0) {
            androidx.lifecycle.MutableLiveData<Integer> visibility = viewModel != null ? viewModel.getButtonVisibility() : null;
            updateLiveDataRegistration(0, visibility);
            this.textView.setVisibility(ViewDataBinding.safeUnbox(visibility != null ? visibility.getValue() : null));
        }
        if ((dirtyFlags & 14) != 0) {
            androidx.lifecycle.MutableLiveData<String> text = viewModel != null ? viewModel.getButtonText() : null;
            updateLiveDataRegistration(1, text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text != null ? text.getValue() : null);
        }
        if ((dirtyFlags & 8) != 0) {
            this.textView.setOnClickListener(v -> {
                if (mViewModel instanceof common.OnNextClickListener) {
                    ((common.OnNextClickListener) mViewModel).onNextClicked();
                }
            });
        }
    }
}
