package o;

import com.tnkfactory.ad.pub.ui.PageIndicator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.torlavia.stockplus.R;

/**
 * Abstract data binding base of ServiceGroupBinding: holds the views and included bindings the layout binds by id and
 * the variables that ServiceGroupBinding sets.
 */
public abstract class ServiceGroupBindingBase extends ViewDataBinding {

    public final NestedScrollView rootScrollView;
    public final PageIndicator indicator;
    public final ConstraintLayout layoutBannerContainer;
    public final LinearLayout layoutUnuseImportHolding;
    public final InnerScrollView nestedScrollView;
    public final RecyclerView recyclerSecurity;
    public final FragmentContainerView syncHoldingContainer;
    public final TextView textCreateAccount;
    public final TextView textNote;
    public final TextView textNote1;
    public final TextView textNote1Desc;
    public final TextView textNote1Desc2;
    public final TextView textNote1Desc3;
    public final TextView textNote2;
    public final TextView textNote2Desc;
    public final ViewPager2 viewpagerBenefit;

    protected ServiceGroupBindingBase(DataBindingComponent bindingComponent, View rootView, NestedScrollView rootScrollView, PageIndicator indicator, ConstraintLayout layoutBannerContainer, LinearLayout layoutUnuseImportHolding, InnerScrollView nestedScrollView, RecyclerView recyclerSecurity, FragmentContainerView syncHoldingContainer, TextView textCreateAccount, TextView textNote, TextView textNote1, TextView textNote1Desc, TextView textNote1Desc2, TextView textNote1Desc3, TextView textNote2, TextView textNote2Desc, ViewPager2 viewpagerBenefit) {
        super(bindingComponent, rootView, 0);
        this.rootScrollView = rootScrollView;
        this.indicator = indicator;
        this.layoutBannerContainer = layoutBannerContainer;
        this.layoutUnuseImportHolding = layoutUnuseImportHolding;
        this.nestedScrollView = nestedScrollView;
        this.recyclerSecurity = recyclerSecurity;
        this.syncHoldingContainer = syncHoldingContainer;
        this.textCreateAccount = textCreateAccount;
        this.textNote = textNote;
        this.textNote1 = textNote1;
        this.textNote1Desc = textNote1Desc;
        this.textNote1Desc2 = textNote1Desc2;
        this.textNote1Desc3 = textNote1Desc3;
        this.textNote2 = textNote2;
        this.textNote2Desc = textNote2Desc;
        this.viewpagerBenefit = viewpagerBenefit;
    }
}
