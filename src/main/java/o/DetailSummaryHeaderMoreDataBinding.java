/*
 * Keeps references to the title and value text views of the header more-data layout, which the
 * static inflate method creates.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class DetailSummaryHeaderMoreDataBinding extends ViewDataBinding {
    public final TextView moreDataTitle;
    public final TextView moreDataValue;

    /**
     * A null root means the inflated view gets no parent layout parameters and is not attached, so
     * the caller adds it.
     */
    public static DetailSummaryHeaderMoreDataBinding inflateHeaderMoreData(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_detail_summary_header_more_data, null, false, DataBindingUtil.getDefaultComponent());
    }

    protected DetailSummaryHeaderMoreDataBinding(Object objectComponent, View rootView, TextView moreDataTitle, TextView moreDataValue) {
        super(objectComponent, rootView, 0);
        this.moreDataTitle = moreDataTitle;
        this.moreDataValue = moreDataValue;
    }
}
