/*
 * Data-binding class for a friend row view holder, exposing its image and text views as fields.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderPlusFriendBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final android.widget.TextView textView;

    protected ViewholderPlusFriendBinding(Object obj, View view, ImageView imageView, android.widget.TextView textView) {
        // The zero tells ViewDataBinding this layout observes no local fields.
        super(obj, view, 0);
        this.imageView = imageView;
        this.textView = textView;
    }

    /**
     * The view is not attached to the parent, so the caller adds it, as a RecyclerView does.
     */
    public static ViewholderPlusFriendBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (ViewholderPlusFriendBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_plus_friend, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
