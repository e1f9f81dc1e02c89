/*
 * Data-binding class for a list row holding an image and a text view, with a static factory that
 * inflates the row layout.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemSmsFirmBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView textView;

    public static ListItemSmsFirmBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passes false for attachToParent, so the row gets the parent's layout params but is not
        // added to it; the caller, such as a list adapter, attaches it.
        return (ListItemSmsFirmBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.list_item_sms_firm, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }

    protected ListItemSmsFirmBinding(Object obj, View view, ImageView imageView, TextView textView) {
        super(obj, view, 0);
        this.imageView = imageView;
        this.textView = textView;
    }
}
