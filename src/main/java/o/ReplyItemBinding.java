/*
 * Declares the binding for the profit attachment view holder layout, exposing the included profit
 * binding.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ReplyItemBinding extends ViewDataBinding {
    public final PostProfitLegacyBinding profitLegacy;

    protected ReplyItemBinding(Object obj, View view, PostProfitLegacyBinding postProfitLegacyBinding) {
        // Reserves one observed-field slot, unlike the other abstract bindings here, which pass 0.
        super(obj, view, 1);
        this.profitLegacy = postProfitLegacyBinding;
    }

    public static ReplyItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The view is not attached to viewGroup.
        return (ReplyItemBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_post_content_attachment_profit, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
