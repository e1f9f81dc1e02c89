package o;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import binding.LayoutSearchInputBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * Base of FragmentSelectedStockBinding: the views it maps from its layout.
 */
public abstract class SelectedStockBinding extends ViewDataBinding {
    public final RelativeLayout containerSelectedStockList;
    public final View divider;
    public final LayoutSearchInputBinding layoutSearchInput;
    public final LinearLayout linearSelectedStockList;
    public final HorizontalScrollView scrollSelectedStock;
    public final ConstraintLayout tabContainer;
    public final TabLayout tabLayout;
    public final AppCompatTextView textAddPosition;
    public final AppCompatTextView textAiSearch;
    public final TextView textIntegratedSearchKeyword;
    public final AppCompatTextView textSecurity;
    public final AppCompatTextView textSelectedCount;
    public final AppCompatTextView textSubmit;
    public final AppCompatTextView textToolbarTitle;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;

    protected SelectedStockBinding(Object bindingComponent, View root, RelativeLayout containerSelectedStockList, View divider, LayoutSearchInputBinding layoutSearchInput, LinearLayout linearSelectedStockList, HorizontalScrollView scrollSelectedStock, ConstraintLayout tabContainer, TabLayout tabLayout, AppCompatTextView textAddPosition, AppCompatTextView textAiSearch, TextView textIntegratedSearchKeyword, AppCompatTextView textSecurity, AppCompatTextView textSelectedCount, AppCompatTextView textSubmit, AppCompatTextView textToolbarTitle, Toolbar toolbar, ViewPager2 viewPager) {
        super(bindingComponent, root, 1);
        this.containerSelectedStockList = containerSelectedStockList;
        this.divider = divider;
        this.layoutSearchInput = layoutSearchInput;
        this.linearSelectedStockList = linearSelectedStockList;
        this.scrollSelectedStock = scrollSelectedStock;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.textAddPosition = textAddPosition;
        this.textAiSearch = textAiSearch;
        this.textIntegratedSearchKeyword = textIntegratedSearchKeyword;
        this.textSecurity = textSecurity;
        this.textSelectedCount = textSelectedCount;
        this.textSubmit = textSubmit;
        this.textToolbarTitle = textToolbarTitle;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
