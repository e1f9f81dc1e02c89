/*
 * Data binding class for the company detail summary view holder that keeps direct references to
 * its dividers, container and text views. The subclass generated by the binding library supplies
 * those views through the constructor, and inflate builds the binding from the
 * viewholder_detail_summary_company layout.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderDetailSummaryCompanyBinding extends ViewDataBinding {
    public final View bottomDivider;
    public final FrameLayout container;
    public final AppCompatTextView labelText;
    public final AppCompatTextView label1;
    public final AppCompatTextView label2;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView rateText;
    public final AppCompatTextView changeText;
    public final AppCompatTextView valueLabel;
    public final AppCompatTextView footerText;
    public final AppCompatTextView extraText;
    public final View topDivider;

    /**
     * Parameters arrive in layout order, which differs from the field declaration order, so each
     * one is assigned by name.
     */
    protected ViewholderDetailSummaryCompanyBinding(Object bindingComponent, View root, View topDivider, View bottomDivider, FrameLayout container, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText, AppCompatTextView changeText, AppCompatTextView rateText, AppCompatTextView label1, AppCompatTextView label2, AppCompatTextView labelText, AppCompatTextView valueLabel, AppCompatTextView footerText, AppCompatTextView extraText) {
        // The third argument is the count of observable local fields, which is zero, so this
        // binding tracks no observable variables.
        super(bindingComponent, root, 0);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.changeText = changeText;
        this.rateText = rateText;
        this.label1 = label1;
        this.label2 = label2;
        this.labelText = labelText;
        this.valueLabel = valueLabel;
        this.footerText = footerText;
        this.extraText = extraText;
    }

    public static ViewholderDetailSummaryCompanyBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent is passed only for layout parameters; attachToParent is false, so the caller,
        // such as a RecyclerView adapter, attaches the root itself. The cast relies on the layout
        // being bound to this class.
        return (ViewholderDetailSummaryCompanyBinding) ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_detail_summary_company, parent, false, DataBindingUtil.getDefaultComponent());
    }
}
