/*
 * Turns a view click into a call to ClickTarget.onClicked on the target given at construction.
 */
package o;

import android.view.View;

public final class IteratorClickListener implements View.OnClickListener {
    public final ClickTarget iterator;

    public IteratorClickListener(ClickTarget iterator) {
        this.iterator = iterator;
    }

    @Override
    public final void onClick(View v) {
        ClickTarget.onClicked(iterator);
    }
}
