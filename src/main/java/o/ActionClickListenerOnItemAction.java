package o;

import android.view.View;

/**
 * Click listener that holds an action target and the item it acts on.
 */
public final class ActionClickListenerOnItemAction implements View.OnClickListener {
    public final ItemActions actions;
    public final ItemInfo info;

    public ActionClickListenerOnItemAction(ItemActions popularItemActionExecutor, ItemInfo popularItem) {
        this.actions = popularItemActionExecutor;
        this.info = popularItem;
    }

    @Override
    public final void onClick(View view) {
        ((ItemActions.Callback) null).onItemAction(this.actions, this.info);
    }
}
