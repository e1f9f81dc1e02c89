/*
 * Holds typed references to the views of the viewholder_detail_summary_finance layout, so callers
 * can fill them without looking views up by id. Instances come from inflateFinanceSummary, which
 * lets the data binding library inflate the layout and build the concrete subclass. That subclass
 * passes each located view into the protected constructor. The includedSummary field is itself a
 * binding for an included layout, so the inner views are reached through it rather than through
 * this class. Every field is final and is set once during construction.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class DetailSummaryFinanceBinding extends ViewDataBinding {
    public final View bottomDivider;
    public final View contentView;
    public final View headerView;
    public final View middleDivider;
    public final View topDivider;
    public final FrameLayout container;
    /**
     * A binding object for the included summary layout rather than a plain view; its own fields
     * give access to the views inside it.
     */
    public final IncludedFinanceSummary includedSummary;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView changeText;
    public final AppCompatTextView highText;
    public final AppCompatTextView lowText;
    public final AppCompatTextView openText;
    public final AppCompatTextView closeText;
    public final AppCompatTextView volumeText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView marketCapText;
    public final AppCompatTextView per1Text;
    public final AppCompatTextView per2Text;
    public final AppCompatTextView per3Text;
    public final AppCompatTextView per4Text;
    public final AppCompatTextView per5Text;
    public final AppCompatTextView per6Text;
    public final AppCompatTextView per7Text;
    public final AppCompatTextView per8Text;
    public final AppCompatTextView extraText1;
    public final AppCompatTextView extraText2;
    public final AppCompatTextView lastText;

    /**
     * Inflates with attachToRoot false, so root only supplies layout parameters and the caller
     * must still add the returned binding's root view to a parent.
     */
    public static DetailSummaryFinanceBinding inflateFinanceSummary(LayoutInflater inflater, ViewGroup root) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_detail_summary_finance, root, false, DataBindingUtil.getDefaultComponent());
    }

    protected DetailSummaryFinanceBinding(Object bindingComponent, View root, View bottomDivider, View contentView, View headerView, View middleDivider, View topDivider, FrameLayout container, IncludedFinanceSummary includedSummary, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText, AppCompatTextView changeText, AppCompatTextView highText, AppCompatTextView lowText, AppCompatTextView openText, AppCompatTextView closeText, AppCompatTextView volumeText, AppCompatTextView amountText, AppCompatTextView marketCapText, AppCompatTextView per1Text, AppCompatTextView per2Text, AppCompatTextView per3Text, AppCompatTextView per4Text, AppCompatTextView per5Text, AppCompatTextView per6Text, AppCompatTextView per7Text, AppCompatTextView per8Text, AppCompatTextView extraText1, AppCompatTextView extraText2, AppCompatTextView lastText) {
        // The trailing 0 tells the base class there are no observable fields to track, so no
        // change listeners are registered.
        super(bindingComponent, root, 0);
        // The assignment order differs from the parameter order, which is harmless because each
        // field is written exactly once.
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
        this.headerView = headerView;
        this.contentView = contentView;
        this.container = container;
        this.includedSummary = includedSummary;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.changeText = changeText;
        this.highText = highText;
        this.lowText = lowText;
        this.openText = openText;
        this.closeText = closeText;
        this.volumeText = volumeText;
        this.amountText = amountText;
        this.marketCapText = marketCapText;
        this.per1Text = per1Text;
        this.per2Text = per2Text;
        this.per3Text = per3Text;
        this.per4Text = per4Text;
        this.per5Text = per5Text;
        this.per6Text = per6Text;
        this.per7Text = per7Text;
        this.per8Text = per8Text;
        this.extraText1 = extraText1;
        this.extraText2 = extraText2;
        this.lastText = lastText;
    }
}
