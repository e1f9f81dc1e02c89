/*
 * Abstract binding for one friend row, holding its avatar, badge, name and description views and
 * inflating the row layout with the default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PlusFriendItemBinding extends ViewDataBinding {

    public final android.widget.ImageView avatarImage;

    public final android.widget.TextView descriptionText;
    public final android.widget.TextView nameText;
    public final android.widget.ImageView badgeImage;

    /**
     * The parameters come badge, then name, then description, an order that differs from the field
     * declarations, so callers must pass views in this parameter order.
     */
    protected PlusFriendItemBinding(Object _bindingComponent, View _root, android.widget.ImageView avatarImage, android.widget.ImageView badgeImage, android.widget.TextView nameText, android.widget.TextView descriptionText) {
        super(_bindingComponent, _root, 0);
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
    }

    /** The view that opens the friend's home (its avatar); a tap elsewhere on the row follows or unfollows. */
    public final View getActionView() {
        return avatarImage;
    }

    public static PlusFriendItemBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // The parent is given so the row's layout parameters are resolved against it, but
        // attachToParent is false, leaving the adapter or caller to add the view.
        return (PlusFriendItemBinding) ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_plus_friend_item, root, false, DataBindingUtil.getDefaultComponent());
    }
}
