package o;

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
import databinding.LayoutDetailMarketStatusBinding;
import binding.LayoutToolbarTitleDropdownBinding;
import binding.LayoutTooltipWindowBinding;

/**
 * The views of the stock detail layout (activity_detail), one field each, in the order that
 * StockDetailBinding passes them; the four included layouts are the observed local fields.
 */
public abstract class StockDetailBindingBase extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final AppCompatImageView backButton;
    public final DetailBottomTabs bottomTabs;
    public final View bridgeDummyLayout;
    public final ConstraintLayout bridgeLayout;
    public final CandleChartView candleChart;
    public final CardView candleCard;
    public final ImageView changeArrow;
    public final AppCompatTextView headerChangePrice;
    public final AppCompatTextView headerChangeRate;
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    public final CoordinatorLayout coordinatorLayout;
    public final FrameLayout contentView;
    public final View orderButtonDivider;
    public final FloatingButtonExpandable floatingButton;
    public final FragmentContainerView simpleOrderContainer;
    public final FrameLayout extraInfoFrame;
    public final AppCompatImageView hideButton;
    public final LayoutTooltipWindowBinding secondTooltipWindow;
    public final ImageView delayDot;
    public final AppCompatImageView simpleTradeMenuClose;
    public final ImageView tooltipArrow;
    public final ImageView tooltipClose;
    public final AppCompatTextView label;
    public final CurrencyConvertSwitch currencySwitch;
    public final ConstraintLayout titleDropdownContainer;
    public final LinearLayout toolbarContainer;
    public final LinearLayout topRightLayout;
    public final com.torlavia.stockplus.ui.detail.widget.DetailDropdownAssetLayout dropdownAsset;
    public final MarketAlarmStateView marketAlarmState;
    public final ConstraintLayout marketNavContainer;
    public final LinearLayout masterNav;
    public final ConstraintLayout marketStatusContainer;
    public final LinearLayout realtimeState;
    public final LinearLayout simpleTradeLayout;
    public final ConstraintLayout simpleTradeContainer;
    public final LinearLayout simpleTradeMenu;
    public final LinearLayout simpleTradeTooltip;
    public final HorizontalScrollView stockMoreInfo;
    public final LinearLayout stockMoreInfoInner;
    public final LinearLayoutCompat topLayout;
    public final AppCompatTextView leftLabel;
    public final MiniChartView lineChart;
    public final ConstraintLayout scrollingLayout;
    public final AppCompatImageView logo;
    public final LayoutDetailMarketStatusBinding marketStatusLayout;
    public final OrderButtonView orderButton;
    public final ConstraintLayout orderButtonLayout;
    public final AppCompatTextView rightLabel;
    public final FrameLayout rootLayout;
    public final ViewStubProxy topixSourceStub;
    public final android.widget.TextView askText;
    public final android.widget.TextView bidText;
    public final android.widget.TextView delayText;
    public final android.widget.TextView fundamentalScoreText;
    public final android.widget.TextView inquiryText;
    public final android.widget.TextView marketText;
    public final android.widget.TextView masterCodeText;
    public final AppCompatTextView summaryChangePrice;
    public final AppCompatTextView summaryChangeRate;
    public final AppCompatTextView orderButtonLabel;
    public final AppCompatTextView summaryPrice;
    public final AppCompatTextView simpleTradeCollapse;
    public final android.widget.TextView tooltipText;
    public final LayoutToolbarTitleDropdownBinding toolbarTitleDropdown;
    public final ComposeView socialCompose;
    public final LinearLayout toolbar;
    public final AppCompatImageView notificationButton;
    public final AppCompatImageView favoriteButton;
    public final Toolbar miniToolbar;
    public final AppCompatImageView searchButton;
    public final AppCompatImageView shareButton;
    public final StockPlusTopTabLayout topTabs;
    public final AppCompatTextView headerPrice;
    public final LinearLayout tradePriceLayout;
    public final LayoutTooltipWindowBinding tooltipWindow;
    public final View tagBottomGradient;
    public final View tagTopGradient;
    public final ViewStubProxy forexStub;
    public final ViewStubProxy loadingStub;

    protected StockDetailBindingBase(Object bindingComponent, View root,
            AppBarLayout appBarLayout,
            AppCompatImageView backButton,
            DetailBottomTabs bottomTabs,
            View bridgeDummyLayout,
            ConstraintLayout bridgeLayout,
            CandleChartView candleChart,
            CardView candleCard,
            ImageView changeArrow,
            AppCompatTextView headerChangePrice,
            AppCompatTextView headerChangeRate,
            com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar,
            CoordinatorLayout coordinatorLayout,
            FrameLayout contentView,
            View orderButtonDivider,
            FloatingButtonExpandable floatingButton,
            FragmentContainerView simpleOrderContainer,
            FrameLayout extraInfoFrame,
            AppCompatImageView hideButton,
            LayoutTooltipWindowBinding secondTooltipWindow,
            ImageView delayDot,
            AppCompatImageView simpleTradeMenuClose,
            ImageView tooltipArrow,
            ImageView tooltipClose,
            AppCompatTextView label,
            CurrencyConvertSwitch currencySwitch,
            ConstraintLayout titleDropdownContainer,
            LinearLayout toolbarContainer,
            LinearLayout topRightLayout,
            com.torlavia.stockplus.ui.detail.widget.DetailDropdownAssetLayout dropdownAsset,
            MarketAlarmStateView marketAlarmState,
            ConstraintLayout marketNavContainer,
            LinearLayout masterNav,
            ConstraintLayout marketStatusContainer,
            LinearLayout realtimeState,
            LinearLayout simpleTradeLayout,
            ConstraintLayout simpleTradeContainer,
            LinearLayout simpleTradeMenu,
            LinearLayout simpleTradeTooltip,
            HorizontalScrollView stockMoreInfo,
            LinearLayout stockMoreInfoInner,
            LinearLayoutCompat topLayout,
            AppCompatTextView leftLabel,
            MiniChartView lineChart,
            ConstraintLayout scrollingLayout,
            AppCompatImageView logo,
            LayoutDetailMarketStatusBinding marketStatusLayout,
            OrderButtonView orderButton,
            ConstraintLayout orderButtonLayout,
            AppCompatTextView rightLabel,
            FrameLayout rootLayout,
            ViewStubProxy topixSourceStub,
            android.widget.TextView askText,
            android.widget.TextView bidText,
            android.widget.TextView delayText,
            android.widget.TextView fundamentalScoreText,
            android.widget.TextView inquiryText,
            android.widget.TextView marketText,
            android.widget.TextView masterCodeText,
            AppCompatTextView summaryChangePrice,
            AppCompatTextView summaryChangeRate,
            AppCompatTextView orderButtonLabel,
            AppCompatTextView summaryPrice,
            AppCompatTextView simpleTradeCollapse,
            android.widget.TextView tooltipText,
            LayoutToolbarTitleDropdownBinding toolbarTitleDropdown,
            ComposeView socialCompose,
            LinearLayout toolbar,
            AppCompatImageView notificationButton,
            AppCompatImageView favoriteButton,
            Toolbar miniToolbar,
            AppCompatImageView searchButton,
            AppCompatImageView shareButton,
            StockPlusTopTabLayout topTabs,
            AppCompatTextView headerPrice,
            LinearLayout tradePriceLayout,
            LayoutTooltipWindowBinding tooltipWindow,
            View tagBottomGradient,
            View tagTopGradient,
            ViewStubProxy forexStub,
            ViewStubProxy loadingStub) {
        // Four local fields: the two tooltip windows, the market status and the title dropdown.
        super(bindingComponent, root, 4);
        this.appBarLayout = appBarLayout;
        this.backButton = backButton;
        this.bottomTabs = bottomTabs;
        this.bridgeDummyLayout = bridgeDummyLayout;
        this.bridgeLayout = bridgeLayout;
        this.candleChart = candleChart;
        this.candleCard = candleCard;
        this.changeArrow = changeArrow;
        this.headerChangePrice = headerChangePrice;
        this.headerChangeRate = headerChangeRate;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.contentView = contentView;
        this.orderButtonDivider = orderButtonDivider;
        this.floatingButton = floatingButton;
        this.simpleOrderContainer = simpleOrderContainer;
        this.extraInfoFrame = extraInfoFrame;
        this.hideButton = hideButton;
        this.secondTooltipWindow = secondTooltipWindow;
        this.delayDot = delayDot;
        this.simpleTradeMenuClose = simpleTradeMenuClose;
        this.tooltipArrow = tooltipArrow;
        this.tooltipClose = tooltipClose;
        this.label = label;
        this.currencySwitch = currencySwitch;
        this.titleDropdownContainer = titleDropdownContainer;
        this.toolbarContainer = toolbarContainer;
        this.topRightLayout = topRightLayout;
        this.dropdownAsset = dropdownAsset;
        this.marketAlarmState = marketAlarmState;
        this.marketNavContainer = marketNavContainer;
        this.masterNav = masterNav;
        this.marketStatusContainer = marketStatusContainer;
        this.realtimeState = realtimeState;
        this.simpleTradeLayout = simpleTradeLayout;
        this.simpleTradeContainer = simpleTradeContainer;
        this.simpleTradeMenu = simpleTradeMenu;
        this.simpleTradeTooltip = simpleTradeTooltip;
        this.stockMoreInfo = stockMoreInfo;
        this.stockMoreInfoInner = stockMoreInfoInner;
        this.topLayout = topLayout;
        this.leftLabel = leftLabel;
        this.lineChart = lineChart;
        this.scrollingLayout = scrollingLayout;
        this.logo = logo;
        this.marketStatusLayout = marketStatusLayout;
        this.orderButton = orderButton;
        this.orderButtonLayout = orderButtonLayout;
        this.rightLabel = rightLabel;
        this.rootLayout = rootLayout;
        this.topixSourceStub = topixSourceStub;
        this.askText = askText;
        this.bidText = bidText;
        this.delayText = delayText;
        this.fundamentalScoreText = fundamentalScoreText;
        this.inquiryText = inquiryText;
        this.marketText = marketText;
        this.masterCodeText = masterCodeText;
        this.summaryChangePrice = summaryChangePrice;
        this.summaryChangeRate = summaryChangeRate;
        this.orderButtonLabel = orderButtonLabel;
        this.summaryPrice = summaryPrice;
        this.simpleTradeCollapse = simpleTradeCollapse;
        this.tooltipText = tooltipText;
        this.toolbarTitleDropdown = toolbarTitleDropdown;
        this.socialCompose = socialCompose;
        this.toolbar = toolbar;
        this.notificationButton = notificationButton;
        this.favoriteButton = favoriteButton;
        this.miniToolbar = miniToolbar;
        this.searchButton = searchButton;
        this.shareButton = shareButton;
        this.topTabs = topTabs;
        this.headerPrice = headerPrice;
        this.tradePriceLayout = tradePriceLayout;
        this.tooltipWindow = tooltipWindow;
        this.tagBottomGradient = tagBottomGradient;
        this.tagTopGradient = tagTopGradient;
        this.forexStub = forexStub;
        this.loadingStub = loadingStub;
    }

    /** The tooltip window included last in the layout is the USA realtime quote tooltip. */
    public LayoutTooltipWindowBinding getUsaRealtimeTooltip() {
        return tooltipWindow;
    }
}
