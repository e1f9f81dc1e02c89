/*
 * Abstract data-binding base for a list item layout. It holds the item's title, subtitle,
 * description, icon, badge, label and two state views. It also holds the two bindable variables,
 * item and selected, which subclasses set through setItem and setSelected.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {
    public final ItemActiveState activeState;
    public final ItemBadgeView badgeView;
    public final ItemTextView descriptionView;
    public final ItemIconView iconView;
    @Bindable
    protected ListItemUiModel.ItemModel item;
    public final ItemLabelView labelView;
    @Bindable
    protected Boolean selected;
    public final ItemTextView subtitleView;
    public final ItemTextView titleView;
    public final ItemXmlState xmlState;

    public abstract void setItem(ListItemUiModel.ItemModel itemModel);

    public abstract void setSelected(Boolean bool);

    protected ListItemBinding(Object obj, View view, ItemTextView itemTextView, ItemTextView itemTextView2, ItemTextView itemTextView3, ItemIconView itemIconView, ItemBadgeView itemBadgeView, ItemLabelView itemLabelView, ItemActiveState itemActiveState, ItemXmlState itemXmlState) {
        // Passes 0 as the local field count, so this base observes no fields itself.
        super(obj, view, 0);
        // The three text views arrive in title, subtitle, description order. Swapping arguments at
        // a call site would bind the wrong views.
        this.titleView = itemTextView;
        this.subtitleView = itemTextView2;
        this.descriptionView = itemTextView3;
        this.iconView = itemIconView;
        this.badgeView = itemBadgeView;
        this.labelView = itemLabelView;
        this.activeState = itemActiveState;
        this.xmlState = itemXmlState;
    }
}
