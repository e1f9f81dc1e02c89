/*
 * Abstract binding for the list_my_message_item layout, exposing its image, relative layout and
 * frame views plus a bindable message item whose setter a concrete subclass supplies; inflate
 * creates the binding through the data-binding library.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListMyMessageItemBinding extends ViewDataBinding {
    public final ImageView image;
    @Bindable
    protected MyMessageList.Item item;
    public final RelativeLayout layout;
    public final FrameLayout frame;

    protected ListMyMessageItemBinding(Object bindingComponent, View view, ImageView imageView, RelativeLayout relativeLayout, FrameLayout frameLayout) {
        // The 0 declares no observable local fields.
        super(bindingComponent, view, 0);
        this.image = imageView;
        this.layout = relativeLayout;
        this.frame = frameLayout;
    }

    public static ListMyMessageItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passes false so the inflated view is not attached to viewGroup; the caller attaches it.
        return (ListMyMessageItemBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.list_my_message_item, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setItem(MyMessageList.Item item);
}
