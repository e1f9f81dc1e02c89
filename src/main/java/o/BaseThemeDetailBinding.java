package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.torlavia.stockplus.R;

/**
 * Abstract data binding base of ThemeDetailBinding: holds the views and included bindings the layout binds by id and
 * the variables that ThemeDetailBinding sets.
 */
public abstract class BaseThemeDetailBinding extends ViewDataBinding {

    public final LayoutDisclaimerBinding layoutDisclaimer;
    public final AppCompatImageView layoutRoot;
    public final ImageView imageGap;
    public final LinearLayout layoutStockCompanyInfo;
    public final LinearLayout layoutStockInfo;
    public final LinearLayout layoutStockInfoContainer;
    public final LinearLayoutCompat view0;
    public final LinearLayoutCompat layoutThemeStockDetailInfo;
    public final AppCompatTextView textChangeRate;
    public final android.widget.TextView textMarketCapitalization;
    public final android.widget.TextView textOperatinProfit;
    public final android.widget.TextView textPer;
    public final android.widget.TextView textSalesGrowth;
    public final android.widget.TextView textThemeInfo;
    public final android.widget.TextView textThemeTitle;
    public final ThemeStockLineChart themeStockLineChart;
    public final View viewDivider;
    public final View viewTopDetailMargin;

    protected BaseThemeDetailBinding(DataBindingComponent bindingComponent, View rootView, LayoutDisclaimerBinding layoutDisclaimer, AppCompatImageView layoutRoot, ImageView imageGap, LinearLayout layoutStockCompanyInfo, LinearLayout layoutStockInfo, LinearLayout layoutStockInfoContainer, LinearLayoutCompat view0, LinearLayoutCompat layoutThemeStockDetailInfo, AppCompatTextView textChangeRate, android.widget.TextView textMarketCapitalization, android.widget.TextView textOperatinProfit, android.widget.TextView textPer, android.widget.TextView textSalesGrowth, android.widget.TextView textThemeInfo, android.widget.TextView textThemeTitle, ThemeStockLineChart themeStockLineChart, View viewDivider, View viewTopDetailMargin) {
        super(bindingComponent, rootView, 0);
        this.layoutDisclaimer = layoutDisclaimer;
        this.layoutRoot = layoutRoot;
        this.imageGap = imageGap;
        this.layoutStockCompanyInfo = layoutStockCompanyInfo;
        this.layoutStockInfo = layoutStockInfo;
        this.layoutStockInfoContainer = layoutStockInfoContainer;
        this.view0 = view0;
        this.layoutThemeStockDetailInfo = layoutThemeStockDetailInfo;
        this.textChangeRate = textChangeRate;
        this.textMarketCapitalization = textMarketCapitalization;
        this.textOperatinProfit = textOperatinProfit;
        this.textPer = textPer;
        this.textSalesGrowth = textSalesGrowth;
        this.textThemeInfo = textThemeInfo;
        this.textThemeTitle = textThemeTitle;
        this.themeStockLineChart = themeStockLineChart;
        this.viewDivider = viewDivider;
        this.viewTopDetailMargin = viewTopDetailMargin;
    }
}
