/*
 * Wraps the header tag layout and exposes its single text view once the data binding library has
 * inflated it.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class DetailSummaryHeaderTagBinding extends ViewDataBinding {
    public final AppCompatTextView tagText;

    public static DetailSummaryHeaderTagBinding inflateHeaderTag(LayoutInflater inflater) {
        // Inflated without a parent, so layout parameters come from wherever the caller later adds
        // the root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_detail_summary_header_tag, null, false, DataBindingUtil.getDefaultComponent());
    }

    protected DetailSummaryHeaderTagBinding(Object objectComponent, View rootView, AppCompatTextView tagText) {
        super(objectComponent, rootView, 0);
        this.tagText = tagText;
    }
}
