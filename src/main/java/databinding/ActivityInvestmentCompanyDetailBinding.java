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
 * Binding of layout/activity_investment_company_detail: one field per view with an id. The layout binds no variables.
 */
public class ActivityInvestmentCompanyDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout headerView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public ActivityInvestmentCompanyDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.headerView = root.findViewById(R.id.header_view);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.tabLayout = root.findViewById(R.id.tab_layout);
        this.viewPager = root.findViewById(R.id.view_pager);
    }

    @NonNull
    public static ActivityInvestmentCompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInvestmentCompanyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityInvestmentCompanyDetailBinding>inflateInternal(inflater, R.layout.activity_investment_company_detail, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityInvestmentCompanyDetailBinding bind(@NonNull View view) {
        return (ActivityInvestmentCompanyDetailBinding) ViewDataBinding.bind(null, view, R.layout.activity_investment_company_detail);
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
