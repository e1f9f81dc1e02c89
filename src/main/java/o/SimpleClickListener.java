/*
 * Sends every click, whatever the view, to SimpleClickActions.onSimpleClick.
 */
package o;

import android.view.View;

public final class SimpleClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        SimpleClickActions.onSimpleClick();
    }
}
