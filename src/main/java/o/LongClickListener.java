/*
 * Routes view long-clicks to ClickHandler.handleLongClick for the owner; the result tells Android
 * whether the long click was consumed.
 */
package o;

import android.view.View;

public final class LongClickListener implements View.OnLongClickListener {

    public final ClickHandler owner;

    public LongClickListener(ClickHandler owner) {
        this.owner = owner;
    }

    @Override
    public boolean onLongClick(View view) {
        return ClickHandler.handleLongClick(this.owner);
    }
}
