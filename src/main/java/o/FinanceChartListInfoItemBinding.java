/*
 * Holds typed references to the views of an info item layout: a title, an estimated label, a
 * container with three rows of label, value and description text, and an empty-state text. A
 * subclass resolves the views and passes them to the protected constructor, which stores them in
 * final fields. The inflate method creates the hierarchy through the data binding library and
 * returns that subclass.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class FinanceChartListInfoItemBinding extends ViewDataBinding
{
    public final LinearLayout linearInfo;
    public final AppCompatTextView textDesc1;
    public final AppCompatTextView textDesc2;
    public final AppCompatTextView textDesc3;
    public final AppCompatTextView textEmpty;
    public final LabelTextView textEstimated;
    public final AppCompatTextView textLabel1;
    public final AppCompatTextView textLabel2;
    public final AppCompatTextView textLabel3;
    public final AppCompatTextView textTitle;
    public final AppCompatTextView textValue1;
    public final AppCompatTextView textValue2;
    public final AppCompatTextView textValue3;
    
    protected FinanceChartListInfoItemBinding(final Object bindingComponent, final View view, final LinearLayout linearInfo, final AppCompatTextView textDesc1, final AppCompatTextView textDesc2, final AppCompatTextView textDesc3, final AppCompatTextView textEmpty, final LabelTextView textEstimated, final AppCompatTextView textLabel1, final AppCompatTextView textLabel2, final AppCompatTextView textLabel3, final AppCompatTextView textTitle, final AppCompatTextView textValue1, final AppCompatTextView textValue2, final AppCompatTextView textValue3) {
        // Passes 0 as the local field count, so the base class tracks no observable fields for
        // this layout.
        super(bindingComponent, view, 0);
        this.linearInfo = linearInfo;
        this.textDesc1 = textDesc1;
        this.textDesc2 = textDesc2;
        this.textDesc3 = textDesc3;
        this.textEmpty = textEmpty;
        this.textEstimated = textEstimated;
        this.textLabel1 = textLabel1;
        this.textLabel2 = textLabel2;
        this.textLabel3 = textLabel3;
        this.textTitle = textTitle;
        this.textValue1 = textValue1;
        this.textValue2 = textValue2;
        this.textValue3 = textValue3;
    }
    
    public static FinanceChartListInfoItemBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // The view is not attached to viewGroup: the parent only shapes the root's layout params,
        // and the caller adds the view. The cast assumes the library maps this layout to a
        // subclass of this type.
        return (FinanceChartListInfoItemBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.viewholder_detail_finance_chart_list_info_item, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
