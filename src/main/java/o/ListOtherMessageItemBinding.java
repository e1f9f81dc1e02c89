/*
 * Data binding for the list_other_message_item layout. It holds two images, three text views and a
 * container, plus a bindable handler and state. A concrete binding subclass supplies setState.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class ListOtherMessageItemBinding extends ViewDataBinding {
    public final ImageView arrowImage;
    public final TextView bodyText;
    public final ImageView closeImage;
    public final RelativeLayout container;
    @Bindable
    protected MessageItemHandler handler;
    public final TextView messageText;
    @Bindable
    protected MessageItem.State state;
    public final TextView timeText;

    protected ListOtherMessageItemBinding(Object bindingComponent, View view, ImageView closeImage, ImageView arrowImage, TextView messageText, RelativeLayout container, TextView timeText, TextView bodyText) {
        // Zero observable local fields are tracked.
        super(bindingComponent, view, 0);
        this.closeImage = closeImage;
        this.arrowImage = arrowImage;
        this.messageText = messageText;
        this.container = container;
        this.timeText = timeText;
        this.bodyText = bodyText;
    }

    public static ListOtherMessageItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates without attaching to the parent, so the parent only supplies layout params. The
        // app's default binding component is used.
        return (ListOtherMessageItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_other_message_item, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setState(MessageItem.State state);
}
