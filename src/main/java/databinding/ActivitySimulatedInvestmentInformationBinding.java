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
 * Binding of layout/activity_simulated_investment_information: one field per view with an id. The layout binds no variables.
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
        super(bindingComponent, root, 0);
        this.textView = root.findViewById(R.id.textView);
        this.toolbarTitleOnly = root.findViewById(R.id.toolbar_title_only);
        this.toolbarTitleOnlyTitleTextview = root.findViewById(R.id.toolbar_title_only_title_textview);
        this.tabLayout = root.findViewById(R.id.tab_layout);
        this.viewPager = root.findViewById(R.id.view_pager);
        this.toolbar = root.findViewById(R.id.toolbar);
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
