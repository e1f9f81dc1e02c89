/*
 * Declares the binding for the load-more child reply layout, whose only view is the text view
 * exposed here.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LoadMoreBinding extends ViewDataBinding {
    public final AppCompatTextView loadMoreText;

    /**
     * 0 tells the base class no observable fields need listeners.
     */
    protected LoadMoreBinding(Object obj, View view, AppCompatTextView appCompatTextView) {
        super(obj, view, 0);
        this.loadMoreText = appCompatTextView;
    }

    /**
     * viewGroup supplies layout parameters only; the returned view is not attached.
     */
    public static LoadMoreBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (LoadMoreBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_post_detail_load_more_child_reply, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
