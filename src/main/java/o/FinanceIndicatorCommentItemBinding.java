/*
 * Holds the single text view of an indicator comment item and inflates its layout through the data
 * binding library.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class FinanceIndicatorCommentItemBinding extends ViewDataBinding
{
    public final AppCompatTextView textView;
    
    protected FinanceIndicatorCommentItemBinding(final Object bindingComponent, final View view, final AppCompatTextView textView) {
        super(bindingComponent, view, 0);
        this.textView = textView;
    }
    
    public static FinanceIndicatorCommentItemBinding inflate(final LayoutInflater layoutInflater) {
        // With a null parent, the root's layout attributes have no parent to resolve against, so
        // the caller must supply layout params when adding the view.
        return (FinanceIndicatorCommentItemBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.viewholder_detail_finance_indicator_comment_item, null, false, DataBindingUtil.getDefaultComponent());
    }
}
