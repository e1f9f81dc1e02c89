/*
 * Routes every click to AppDialog.onActionClicked with the dialog given at construction.
 */
package realtime;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

    public ActionClickListener(AppDialog appDialog) { this.owner = appDialog; }

    @Override
    public final void onClick(View view) { AppDialog.onActionClicked(owner); }

    public final AppDialog owner;

}
