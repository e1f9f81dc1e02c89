/*
 * Declares the views and bindable variables for a request list row: an image, three text views, an
 * item and a handler. A generated subclass fills the views from the constructor and binds the item
 * through setItem, and inflate builds it from the request item layout.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ZendeskRequestItemBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final android.widget.TextView primaryText;
    public final android.widget.TextView secondaryText;
    @Bindable
    protected ZendeskRequestItem mItem;
    @Bindable
    protected ZendeskRequestItemHandler mHandler;
    public final android.widget.TextView tertiaryText;

    /**
     * The 0 passed to the superclass means no observable fields are tracked, so only explicit
     * variable setters trigger a rebind.
     */
    protected ZendeskRequestItemBinding(Object bindingComponent, View view, ImageView imageView, android.widget.TextView primaryText, android.widget.TextView secondaryText, android.widget.TextView tertiaryText) {
        super(bindingComponent, view, 0);
        this.imageView = imageView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    public static ZendeskRequestItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The view is not attached to viewGroup (false), so the caller adds the returned binding's
        // root, as a RecyclerView adapter does.
        return (ZendeskRequestItemBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_zendesk_request_item, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Subclasses store the item and request a rebind so the text and image views show its values.
     */
    public abstract void setItem(ZendeskRequestItem item);
}
