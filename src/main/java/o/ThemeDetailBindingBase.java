package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the theme detail screen: app bar, theme info, chart, shortcut toolbar, tabs and stock list; the theme is its one variable.
 */
public abstract class ThemeDetailBindingBase extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;
    public final androidx.cardview.widget.CardView cardImageThemeIcon;
    public final android.widget.FrameLayout chartContainer;
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    public final android.widget.ImageView imageGotoTop;
    public final android.widget.ImageView imageHelp;
    public final android.widget.ImageView imageShare;
    public final android.widget.ImageView imageStockAddByShortcut;
    public final android.widget.ImageView imageThemeIcon;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutChartContainer;
    public final StdScalarDeserializer layoutNetworkError;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTabContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutThemeInfo;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutThemeTopInfo;
    public final androidx.recyclerview.widget.RecyclerView recyclerThemeStock;
    public final com.google.android.material.tabs.TabLayout tabThemeDetail;
    public final android.widget.TextView textChartDateEnd;
    public final android.widget.TextView textChartDateMid;
    public final android.widget.TextView textChartDateStart;
    public final android.widget.TextView textChartLine1Title;
    public final android.widget.TextView textChartLine2Title;
    public final androidx.appcompat.widget.AppCompatTextView textRateByShortcut;
    public final android.widget.TextView textThemeAddAllGroup;
    public final com.torlavia.stockplus.ui.widget.MoreLessTextView textThemeInfo;
    public final android.widget.TextView textThemeNameByShortcut;
    public final android.widget.TextView textThemeName;
    public final android.widget.TextView textThemeUpdateTime;
    public final androidx.appcompat.widget.Toolbar toolbarShortcut;
    public final android.widget.TextView toolbarThemeDetailTitle;
    public final androidx.appcompat.widget.Toolbar toolbarTitle;
    protected com.torlavia.stockplus.network.entities.v14.theme.ThemeEntity themeEntity;

    public abstract void setTheme(com.torlavia.stockplus.network.entities.v14.theme.ThemeEntity themeEntity);

    protected ThemeDetailBindingBase(Object bindingComponent, View root, com.google.android.material.appbar.AppBarLayout appbarLayout, androidx.cardview.widget.CardView cardImageThemeIcon, android.widget.FrameLayout chartContainer, com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar, android.widget.ImageView imageGotoTop, android.widget.ImageView imageHelp, android.widget.ImageView imageShare, android.widget.ImageView imageStockAddByShortcut, android.widget.ImageView imageThemeIcon, androidx.appcompat.widget.LinearLayoutCompat layoutChartContainer, StdScalarDeserializer layoutNetworkError, androidx.constraintlayout.widget.ConstraintLayout layoutTabContainer, androidx.constraintlayout.widget.ConstraintLayout layoutThemeInfo, androidx.constraintlayout.widget.ConstraintLayout layoutThemeTopInfo, androidx.recyclerview.widget.RecyclerView recyclerThemeStock, com.google.android.material.tabs.TabLayout tabThemeDetail, android.widget.TextView textChartDateEnd, android.widget.TextView textChartDateMid, android.widget.TextView textChartDateStart, android.widget.TextView textChartLine1Title, android.widget.TextView textChartLine2Title, androidx.appcompat.widget.AppCompatTextView textRateByShortcut, android.widget.TextView textThemeAddAllGroup, com.torlavia.stockplus.ui.widget.MoreLessTextView textThemeInfo, android.widget.TextView textThemeNameByShortcut, android.widget.TextView textThemeName, android.widget.TextView textThemeUpdateTime, androidx.appcompat.widget.Toolbar toolbarShortcut, android.widget.TextView toolbarThemeDetailTitle, androidx.appcompat.widget.Toolbar toolbarTitle) {
        super(bindingComponent, root, 0);
        this.appbarLayout = appbarLayout;
        this.cardImageThemeIcon = cardImageThemeIcon;
        this.chartContainer = chartContainer;
        this.collapsingToolbar = collapsingToolbar;
        this.imageGotoTop = imageGotoTop;
        this.imageHelp = imageHelp;
        this.imageShare = imageShare;
        this.imageStockAddByShortcut = imageStockAddByShortcut;
        this.imageThemeIcon = imageThemeIcon;
        this.layoutChartContainer = layoutChartContainer;
        this.layoutNetworkError = layoutNetworkError;
        this.layoutTabContainer = layoutTabContainer;
        this.layoutThemeInfo = layoutThemeInfo;
        this.layoutThemeTopInfo = layoutThemeTopInfo;
        this.recyclerThemeStock = recyclerThemeStock;
        this.tabThemeDetail = tabThemeDetail;
        this.textChartDateEnd = textChartDateEnd;
        this.textChartDateMid = textChartDateMid;
        this.textChartDateStart = textChartDateStart;
        this.textChartLine1Title = textChartLine1Title;
        this.textChartLine2Title = textChartLine2Title;
        this.textRateByShortcut = textRateByShortcut;
        this.textThemeAddAllGroup = textThemeAddAllGroup;
        this.textThemeInfo = textThemeInfo;
        this.textThemeNameByShortcut = textThemeNameByShortcut;
        this.textThemeName = textThemeName;
        this.textThemeUpdateTime = textThemeUpdateTime;
        this.toolbarShortcut = toolbarShortcut;
        this.toolbarThemeDetailTitle = toolbarThemeDetailTitle;
        this.toolbarTitle = toolbarTitle;
    }
}
