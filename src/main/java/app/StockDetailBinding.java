/*
 * Abstract data-binding holder for one inflated layout. It only stores references to that layout's
 * views: app bar, toolbar and tabs, charts, price and label texts, a Compose host, nested include
 * bindings and lazily inflated view stubs. The constructor takes every reference by position and
 * assigns each to a public final field, so the references do not change after construction. Beyond
 * what ViewDataBinding supplies, it holds no binding logic of its own.
 */
package app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentContainerView;

import com.torlavia.stockplus.ui.chart.MiniChartView;
import com.torlavia.stockplus.ui.detail.widget.CurrencyConvertSwitch;
import com.torlavia.stockplus.view.widget.FloatingButtonExpandable;
import com.torlavia.stockplus.view.widget.StockPlusTopTabLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class StockDetailBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final AppCompatImageView appBarIcon;
    public final ImageView arrowImage;
    public final View bottomDivider;
    /**
     * Second ShadowBinding, set from the constructor's am argument, while shadowView takes the
     * earlier shadowbinding argument; only their position in the call tells them apart.
     */
    public final ShadowBinding bottomShadow;
    public final ConstraintLayout bottomLayout;
    public final AppCompatImageView actionIcon;
    public final AppCompatImageView refreshIcon;
    public final AppCompatImageView backIcon;
    public final LinearLayout buttonContainer;
    public final ConstraintLayout chartLayout;
    public final ConstraintLayout headLayout;
    public final LinearLayout headerLayout;
    public final LinearLayout indicatorLayout;
    public final LinearLayout topLayout;
    /**
     * A nested binding of an included layout rather than a view, like tracker, windowArea,
     * overrideHolder, matrix and socialData, so its views are reached through it.
     */
    public final ScopeBinding scope;
    public final AppCompatTextView headerText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final android.widget.TextView retryText;
    public final AppCompatImageView searchIcon;
    public final MiniChartView miniChart;
    /**
     * The CollapsingToolbarLayout type is written fully qualified here and in the constructor
     * instead of being imported.
     */
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    public final CoordinatorLayout coordinatorLayout;
    public final CardView cardView;
    public final FrameLayout contentFrame;
    public final FrameLayout frameLayout;
    public final FrameLayout frameContainer;
    public final LinearLayout listContainer;
    public final CurrencyConvertSwitch currencySwitch;
    public final com.torlavia.stockplus.ui.detail.widget.DetailDropdownAssetLayout dropdownAsset;
    public final FloatingButtonExpandable floatingButton;
    public final AppCompatImageView expandIcon;
    public final ShadowBinding shadowView;
    public final ImageView avatarImage;
    public final AppCompatImageView rightIcon;
    public final ConstraintLayout summaryLayout;
    /**
     * Hosts Jetpack Compose content inside this view hierarchy; this binding does not set that
     * content.
     */
    public final ComposeView composeView;
    public final ConstraintLayout contentLayout;
    public final Toolbar toolbar;
    public final LinearLayout filterLayout;
    /**
     * Assigned from the constructor's wiplayout argument.
     */
    public final ConstraintLayout wipeLayout;
    public final LinearLayout volumeLayout;
    public final ConstraintLayout chartContainer;
    public final TrackerBinding tracker;
    public final View dividerView;
    public final LinearLayout extraLayout;
    public final LinearLayout priceLayout;
    public final LinearLayout periodLayout;
    public final FragmentContainerView fragmentContainer;
    public final StockPlusTopTabLayout tabLayout;
    public final WindowAreaBinding windowArea;
    public final ImageView infoImage;
    public final AppCompatTextView countText;
    public final ImageView logoImage;
    public final AppCompatImageView leftIcon;
    public final HorizontalScrollView tabScroll;
    public final View statusBarView;
    public final View topDivider;
    /**
     * Parameter mapping for the ordinal labels: firstLabel to fifthLabel come from texttext,
     * texttext2, texttext3, texttext4 and texttext5 and are plain TextViews. sixthLabel to
     * tenthLabel come from appcompattext6, appcompattext4, appcompattext6s1, appcompattext8 and
     * appcompattext and are AppCompatTextViews.
     */
    public final AppCompatTextView eighthLabel;
    public final AppCompatTextView sixthLabel;
    public final AppCompatTextView tenthLabel;
    public final AppCompatTextView priceText;
    public final AppCompatTextView emptyText;
    public final android.widget.TextView fourthLabel;
    public final android.widget.TextView fifthLabel;
    public final android.widget.TextView firstLabel;
    public final android.widget.TextView errorText;
    public final android.widget.TextView secondLabel;
    public final AppCompatTextView ninthLabel;
    public final AppCompatTextView seventhLabel;
    public final android.widget.TextView thirdLabel;
    public final LinearLayoutCompat toolbarLayout;
    public final OverrideBinding overrideHolder;
    public final MatrixBinding matrix;
    /**
     * Each of the three ViewStubProxy fields wraps a ViewStub whose layout is inflated only on
     * demand, so its view or binding exists only after inflation.
     */
    public final ViewStubProxy stubProxy;
    public final SocialBinding socialData;
    public final ViewStubProxy firstStub;
    public final ViewStubProxy loadingStub;
    public final android.widget.TextView hintText;

    /**
     * Arguments are bound by position, not name, and the parameter order differs from the field
     * order. Because many neighbouring parameters share a type (TextView, AppCompatTextView,
     * ConstraintLayout, LinearLayout, FrameLayout), a misordered call still compiles and wires the
     * wrong view.
     */
    protected StockDetailBinding(Object obj, View view, AppBarLayout appBarLayout, AppCompatImageView appbaricon, TrackerBinding trackerbinding, View statusbarview, ConstraintLayout contentlayout, ScopeBinding scopebinding, CardView cardview, ImageView avatarimage, AppCompatTextView titletext, AppCompatTextView subtitletext, com.google.android.material.appbar.CollapsingToolbarLayout collapsingtoolbar, CoordinatorLayout coordinatorlayout, FrameLayout framelayout, View divider, FloatingButtonExpandable floatingbutton, FragmentContainerView fragmentcontainer, FrameLayout framecontainer, AppCompatImageView actionicon, ShadowBinding shadowbinding, ImageView logoimage, AppCompatImageView refreshicon, ImageView arrowimage, ImageView infoimage, AppCompatTextView pricetext, CurrencyConvertSwitch currencyconvertswitch, ConstraintLayout headlayout, LinearLayout toplayout, LinearLayout buttoncontainer, com.torlavia.stockplus.ui.detail.widget.DetailDropdownAssetLayout detaildropdownassetlayout, WindowAreaBinding windowareabinding, ConstraintLayout constraintlayout, LinearLayout extralayout, ConstraintLayout wiplayout, LinearLayout pricelayout, LinearLayout volumelayout, ConstraintLayout chartlayout, LinearLayout periodlayout, LinearLayout indicatorlayout, HorizontalScrollView hscrollview, LinearLayout filterlayout, LinearLayoutCompat linearlayoutcompat, AppCompatTextView emptytext, MiniChartView minichartview, ConstraintLayout constraintlayout2, AppCompatImageView expandicon, MatrixBinding matrix, SocialBinding socialbinding, ConstraintLayout bottomlayout, AppCompatTextView counttext, FrameLayout framecontent, ViewStubProxy viewstubproxy, android.widget.TextView texttext6, android.widget.TextView texttext7, android.widget.TextView texttext, android.widget.TextView texttext2, android.widget.TextView texttext3, android.widget.TextView texttext4, android.widget.TextView texttext5, AppCompatTextView appcompattext6, AppCompatTextView appcompattext4, AppCompatTextView appcompattext6s1, AppCompatTextView appcompattext8, AppCompatTextView appcompattext, android.widget.TextView texttext1, OverrideBinding overridebinding, ComposeView composeview, LinearLayout listcontainer, AppCompatImageView leficon, AppCompatImageView rigicon, Toolbar toolbar, AppCompatImageView backicon, AppCompatImageView searchicon, StockPlusTopTabLayout stokstopchangelayout, AppCompatTextView headertext, LinearLayout headerlayout, ShadowBinding am, View top, View bottom, ViewStubProxy firststub, ViewStubProxy loadingstub) {
        // 4 is passed to ViewDataBinding as the number of local observable fields this binding
        // tracks, against 1 in the list binding.
        super(obj, view, 4);
        this.appBarLayout = appBarLayout;
        this.appBarIcon = appbaricon;
        this.tracker = trackerbinding;
        this.statusBarView = statusbarview;
        this.contentLayout = contentlayout;
        this.scope = scopebinding;
        this.cardView = cardview;
        this.avatarImage = avatarimage;
        this.titleText = titletext;
        this.subtitleText = subtitletext;
        this.collapsingToolbar = collapsingtoolbar;
        this.coordinatorLayout = coordinatorlayout;
        this.frameLayout = framelayout;
        // dividerView comes from divider, while topDivider and bottomDivider take the top and
        // bottom arguments near the end of the list.
        this.dividerView = divider;
        this.floatingButton = floatingbutton;
        this.fragmentContainer = fragmentcontainer;
        this.frameContainer = framecontainer;
        this.actionIcon = actionicon;
        this.shadowView = shadowbinding;
        this.logoImage = logoimage;
        this.refreshIcon = refreshicon;
        this.arrowImage = arrowimage;
        this.infoImage = infoimage;
        this.priceText = pricetext;
        this.currencySwitch = currencyconvertswitch;
        this.headLayout = headlayout;
        this.topLayout = toplayout;
        this.buttonContainer = buttoncontainer;
        this.dropdownAsset = detaildropdownassetlayout;
        this.windowArea = windowareabinding;
        // summaryLayout and chartContainer both come from generically named ConstraintLayout
        // arguments (constraintlayout, constraintlayout2), so their order in the call is what
        // separates them.
        this.summaryLayout = constraintlayout;
        this.extraLayout = extralayout;
        this.wipeLayout = wiplayout;
        this.priceLayout = pricelayout;
        this.volumeLayout = volumelayout;
        this.chartLayout = chartlayout;
        this.periodLayout = periodlayout;
        this.indicatorLayout = indicatorlayout;
        // tabScroll is the HorizontalScrollView passed as hscrollview, and toolbarLayout below is
        // the LinearLayoutCompat passed as linearlayoutcompat.
        this.tabScroll = hscrollview;
        this.filterLayout = filterlayout;
        this.toolbarLayout = linearlayoutcompat;
        this.emptyText = emptytext;
        this.miniChart = minichartview;
        this.chartContainer = constraintlayout2;
        this.expandIcon = expandicon;
        this.matrix = matrix;
        this.socialData = socialbinding;
        this.bottomLayout = bottomlayout;
        this.countText = counttext;
        // Three FrameLayouts arrive separately: contentFrame from framecontent, frameLayout from
        // framelayout and frameContainer from framecontainer.
        this.contentFrame = framecontent;
        this.stubProxy = viewstubproxy;
        // retryText and errorText take texttext6 and texttext7, and hintText takes texttext1, so
        // these names do not follow the ordinal labels' numbering.
        this.retryText = texttext6;
        this.errorText = texttext7;
        this.firstLabel = texttext;
        this.secondLabel = texttext2;
        this.thirdLabel = texttext3;
        this.fourthLabel = texttext4;
        this.fifthLabel = texttext5;
        this.sixthLabel = appcompattext6;
        this.seventhLabel = appcompattext4;
        this.eighthLabel = appcompattext6s1;
        this.ninthLabel = appcompattext8;
        this.tenthLabel = appcompattext;
        this.hintText = texttext1;
        this.overrideHolder = overridebinding;
        this.composeView = composeview;
        this.listContainer = listcontainer;
        // leftIcon and rightIcon come from the leficon and rigicon arguments.
        this.leftIcon = leficon;
        this.rightIcon = rigicon;
        this.toolbar = toolbar;
        this.backIcon = backicon;
        this.searchIcon = searchicon;
        // Assigned from the stokstopchangelayout argument.
        this.tabLayout = stokstopchangelayout;
        this.headerText = headertext;
        this.headerLayout = headerlayout;
        this.bottomShadow = am;
        this.topDivider = top;
        this.bottomDivider = bottom;
        this.firstStub = firststub;
        this.loadingStub = loadingstub;
    }
}
