/*
 * Declares the abstract data-binding class for the profit detail header layout. It holds a final
 * reference to each view of that layout, which a concrete subclass passes in through one long
 * constructor. It also holds two @Bindable variables, a header item and a click handler, that
 * subclasses set through the abstract setters. inflate builds an instance from the layout with the
 * default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ProfitHeaderBinding extends ViewDataBinding {

    public final AppCompatImageView arrowIcon;

    public final ProgressBar progressBar;

    public final AppCompatTextView statusText;

    public final AppCompatTextView labelText;

    /**
     * Protected, so code outside this package and its subclasses must go through setHeaderItem and
     * setClickHandler.
     */
    @Bindable
    protected ProfitDetailItem.Header headerItem;

    @Bindable
    protected ProfitDetailAction.Handler clickHandler;

    /**
     * Many parameters share the type AppCompatTextView, so passing two of them in swapped order
     * still compiles but binds each field to the wrong view; a subclass must follow the order
     * given here, not the order of the field declarations below.
     */
    protected ProfitHeaderBinding(Object dataBindingComponent, View root,
                                  AppCompatTextView tagText,
                                  AppCompatImageView arrowImage,
                                  AppCompatTextView priceText,
                                  AppCompatTextView countText,
                                  AppCompatTextView ratioText,
                                  LinearLayoutCompat headerLayout,
                                  AppCompatImageView iconImage,
                                  AppCompatImageView arrowIcon,
                                  AppCompatTextView profitText,
                                  AppCompatTextView infoText,
                                  AppCompatTextView rateText,
                                  AppCompatTextView labelText,
                                  AppCompatTextView detailText,
                                  AppCompatTextView statusText,
                                  FrameLayout container,
                                  AppCompatTextView footerText,
                                  LinearLayoutCompat chartLayout,
                                  AppCompatTextView extraText,
                                  AppCompatTextView amountText,
                                  ProgressBar progressBar,
                                  AppCompatTextView weekText,
                                  AppCompatTextView subtitleText,
                                  AppCompatTextView totalText,
                                  AppCompatTextView dateText,
                                  AppCompatTextView dayText,
                                  AppCompatTextView nameText,
                                  AppCompatTextView balanceText,
                                  AppCompatTextView titleText,
                                  AppCompatTextView valueText,
                                  AppCompatTextView changeText) {
        // The trailing 0 tells ViewDataBinding that this binding observes no local observable
        // fields.
        super(dataBindingComponent, root, 0);
        // Each assignment goes by name, so the final fields declared after the constructor are
        // still set exactly once here.
        this.tagText = tagText;
        this.arrowImage = arrowImage;
        this.priceText = priceText;
        this.countText = countText;
        this.ratioText = ratioText;
        this.headerLayout = headerLayout;
        this.iconImage = iconImage;
        // arrowIcon and arrowImage are separate image views, taken from the eighth and second
        // parameters.
        this.arrowIcon = arrowIcon;
        this.profitText = profitText;
        this.infoText = infoText;
        this.rateText = rateText;
        this.labelText = labelText;
        this.detailText = detailText;
        this.statusText = statusText;
        // container is the only FrameLayout and progressBar the only ProgressBar, so swapping
        // either with a text view fails to compile.
        this.container = container;
        this.footerText = footerText;
        this.chartLayout = chartLayout;
        this.extraText = extraText;
        this.amountText = amountText;
        this.progressBar = progressBar;
        this.weekText = weekText;
        this.subtitleText = subtitleText;
        this.totalText = totalText;
        this.dateText = dateText;
        this.dayText = dayText;
        this.nameText = nameText;
        this.balanceText = balanceText;
        this.titleText = titleText;
        this.valueText = valueText;
        this.changeText = changeText;
    }

    /**
     * Declared after the constructor, which Java allows; being final, each view reference stays
     * fixed for the binding's lifetime.
     */
    public final AppCompatTextView tagText;

    public final AppCompatTextView priceText;

    public final AppCompatTextView countText;

    public final AppCompatImageView arrowImage;

    public final AppCompatTextView ratioText;

    public final AppCompatTextView profitText;

    public final AppCompatTextView infoText;

    public final AppCompatTextView rateText;

    public final FrameLayout container;

    public final AppCompatImageView iconImage;

    public final AppCompatTextView detailText;

    public final AppCompatTextView footerText;

    public final AppCompatTextView extraText;

    public final AppCompatTextView amountText;

    public final AppCompatTextView weekText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView totalText;

    public final AppCompatTextView dateText;

    /**
     * headerLayout and chartLayout are the only LinearLayoutCompat parameters, so these two can
     * still be swapped without a compile error.
     */
    public final LinearLayoutCompat headerLayout;

    public final AppCompatTextView dayText;

    public final LinearLayoutCompat chartLayout;

    public final AppCompatTextView nameText;

    public final AppCompatTextView balanceText;

    public final AppCompatTextView titleText;

    public final AppCompatTextView valueText;

    public final AppCompatTextView changeText;

    /**
     * Both setters are left to subclasses; this class declares no body or dirty tracking for them.
     */
    public abstract void setHeaderItem(ProfitDetailItem.Header data);

    public abstract void setClickHandler(ProfitDetailAction.Handler data);

    /**
     * Inflates the header layout under root without attaching it, so root only supplies layout
     * params and the caller must add the returned root view itself.
     */
    public static ProfitHeaderBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // The cast assumes that the layout's generated binding extends this class.
        return (ProfitHeaderBinding) ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_detail_profit_header, root, false, DataBindingUtil.getDefaultComponent());
    }

}
