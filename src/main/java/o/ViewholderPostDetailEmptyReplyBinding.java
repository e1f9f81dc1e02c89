/*
 * Binds a layout whose class exposes no child views or variables, only its root.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderPostDetailEmptyReplyBinding extends ViewDataBinding {
    /**
     * Uses the given parent for layout parameters but does not attach to it, leaving attachment to
     * the caller.
     */
    public static ViewholderPostDetailEmptyReplyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (ViewholderPostDetailEmptyReplyBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_post_detail_empty_reply, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }

    protected ViewholderPostDetailEmptyReplyBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
