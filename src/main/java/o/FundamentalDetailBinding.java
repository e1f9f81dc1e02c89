/*
 * Abstract data-binding holder for a detail screen driven by a fundamental detail view model. It
 * keeps a final reference to each part of the inflated layout: toolbar, tab layouts, scroll
 * content, rows, text fields and child bindings. It exposes setViewModel for a concrete subclass
 * to store the model and update the views. Everything is assigned once in the constructor, so
 * callers read these fields directly instead of looking views up by id.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.view.widget.StockPlusTopTabLayout;

public abstract class FundamentalDetailBinding extends ViewDataBinding {
    /**
     * The only bindable property declared here. It is null until setViewModel stores a value.
     */
    @Bindable
    protected com.torlavia.stockplus.ui.fundamental.FundamentalDetailViewModel viewModel;
    /**
     * These fields are typed only as View, so using anything beyond the View API requires a cast.
     */
    public final View headerDivider;
    public final View footerDivider;
    public final View buttonBackground;
    public final View buttonContainer;
    public final View closeButton;
    public final View shareButton;
    public final View favoriteButton;
    public final View searchView;
    public final View alarmView;
    public final View chartView;
    /**
     * Text fields are a mix of AppCompatTextView and plain TextView. Changing one field's type
     * also means changing the matching constructor parameter.
     */
    public final AppCompatTextView priceText;
    public final AppCompatTextView changeText;
    public final AppCompatTextView volumeText;
    public final AppCompatTextView marketCapText;
    public final android.widget.TextView highText;
    public final FrameLayout chartContainer;
    public final AppCompatImageView logoImage;
    /**
     * This field and the others typed as ...Binding hold child binding objects rather than views.
     * The views inside them are reached through those objects.
     */
    public final DetailButtonBinding upButton;
    public final DetailButtonBinding navButton;
    public final DetailButtonBinding refreshButton;
    public final DetailButtonBinding menuButton;
    public final DetailButtonBinding backButton;
    /**
     * A custom dropdown widget stored like any other view; this class does not configure it.
     */
    public final com.torlavia.stockplus.ui.detail.widget.DetailDropdownAssetLayout assetDropdown;
    /**
     * The seven rows are stored separately, so each can be shown, hidden or filled on its own.
     */
    public final LinearLayout categoryRow;
    public final LinearLayout timeRow;
    public final LinearLayout dateRow;
    public final LinearLayout priceRow;
    public final LinearLayout rangeRow;
    public final LinearLayout tabRow;
    public final LinearLayout sortRow;
    public final DetailIconBinding statusIcon;
    public final DetailIconBinding errorIcon;
    public final ScrollView contentScroll;
    public final android.widget.TextView titleText;
    /**
     * Two distinct tab layouts of the same type; nothing in this class links their selections.
     */
    public final StockPlusTopTabLayout topTabLayout;
    public final StockPlusTopTabLayout bottomTabLayout;
    public final android.widget.TextView statusText;
    public final android.widget.TextView symbolText;
    public final AppCompatTextView codeText;
    public final AppCompatTextView nameText;
    public final android.widget.TextView valueText;
    public final android.widget.TextView changeRateText;
    public final android.widget.TextView timestampText;
    public final android.widget.TextView countText;
    public final android.widget.TextView lastText;
    public final AppCompatTextView dateText;
    public final android.widget.TextView infoText;
    public final android.widget.TextView newsText;
    public final android.widget.TextView ratioText;
    public final DetailSearchBarBinding searchBar;
    public final Toolbar toolbar;
    public final AppCompatTextView rateText;
    public final AppCompatTextView closeText;
    public final AppCompatTextView informationText;
    public final AppCompatTextView highLowText;
    public final android.widget.TextView footerText;

    /**
     * Each parameter is stored in the field of the same name. Many parameters share a type, so
     * swapping two arguments in a caller still compiles but puts the wrong view in the field.
     */
    protected FundamentalDetailBinding(Object obj, View view, View headerDivider, View footerDivider,
            View buttonBackground, View buttonContainer, View closeButton, View shareButton, View favoriteButton,
            View searchView, View alarmView, View chartView, AppCompatTextView priceText,
            AppCompatTextView changeText, AppCompatTextView volumeText, AppCompatTextView marketCapText,
            android.widget.TextView highText, FrameLayout chartContainer, AppCompatImageView logoImage,
            DetailButtonBinding upButton, DetailButtonBinding navButton, DetailButtonBinding refreshButton,
            DetailButtonBinding menuButton, DetailButtonBinding backButton,
            com.torlavia.stockplus.ui.detail.widget.DetailDropdownAssetLayout assetDropdown,
            LinearLayout categoryRow, LinearLayout timeRow, LinearLayout dateRow, LinearLayout priceRow,
            LinearLayout rangeRow, LinearLayout tabRow, LinearLayout sortRow, DetailIconBinding statusIcon,
            DetailIconBinding errorIcon, ScrollView contentScroll, android.widget.TextView titleText,
            StockPlusTopTabLayout topTabLayout, StockPlusTopTabLayout bottomTabLayout,
            android.widget.TextView statusText, android.widget.TextView symbolText, AppCompatTextView codeText,
            AppCompatTextView nameText, android.widget.TextView valueText, android.widget.TextView changeRateText,
            android.widget.TextView timestampText, android.widget.TextView countText,
            android.widget.TextView lastText, AppCompatTextView dateText, android.widget.TextView infoText,
            android.widget.TextView newsText, android.widget.TextView ratioText, DetailSearchBarBinding searchBar,
            Toolbar toolbar, AppCompatTextView rateText, AppCompatTextView closeText,
            AppCompatTextView informationText, AppCompatTextView highLowText, android.widget.TextView footerText) {
        // 13 is the number of local fields the binding may observe. The base class sizes its
        // listener storage by this count, so the ids a subclass observes must stay below it.
        super(obj, view, 13);
        this.headerDivider = headerDivider;
        this.footerDivider = footerDivider;
        this.buttonBackground = buttonBackground;
        this.buttonContainer = buttonContainer;
        this.closeButton = closeButton;
        this.shareButton = shareButton;
        this.favoriteButton = favoriteButton;
        this.searchView = searchView;
        this.alarmView = alarmView;
        this.chartView = chartView;
        this.priceText = priceText;
        this.changeText = changeText;
        this.volumeText = volumeText;
        this.marketCapText = marketCapText;
        this.highText = highText;
        this.chartContainer = chartContainer;
        this.logoImage = logoImage;
        this.upButton = upButton;
        this.navButton = navButton;
        this.refreshButton = refreshButton;
        this.menuButton = menuButton;
        this.backButton = backButton;
        this.assetDropdown = assetDropdown;
        this.categoryRow = categoryRow;
        this.timeRow = timeRow;
        this.dateRow = dateRow;
        this.priceRow = priceRow;
        this.rangeRow = rangeRow;
        this.tabRow = tabRow;
        this.sortRow = sortRow;
        this.statusIcon = statusIcon;
        this.errorIcon = errorIcon;
        this.contentScroll = contentScroll;
        this.titleText = titleText;
        this.topTabLayout = topTabLayout;
        this.bottomTabLayout = bottomTabLayout;
        this.statusText = statusText;
        this.symbolText = symbolText;
        this.codeText = codeText;
        this.nameText = nameText;
        this.valueText = valueText;
        this.changeRateText = changeRateText;
        this.timestampText = timestampText;
        this.countText = countText;
        this.lastText = lastText;
        this.dateText = dateText;
        this.infoText = infoText;
        this.newsText = newsText;
        this.ratioText = ratioText;
        this.searchBar = searchBar;
        this.toolbar = toolbar;
        this.rateText = rateText;
        this.closeText = closeText;
        this.informationText = informationText;
        this.highLowText = highLowText;
        this.footerText = footerText;
    }

    /**
     * Implemented by the concrete subclass, which decides how the model reaches the views and
     * whether to schedule a rebind.
     */
    public abstract void setViewModel(com.torlavia.stockplus.ui.fundamental.FundamentalDetailViewModel fundamentalDetailViewModel);
}
