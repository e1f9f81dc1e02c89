/*
 * Forwards each click to ActionHandler.performAction with the handler given at construction,
 * ignoring which view was clicked.
 */
package o;

import android.view.View;

public final class ActionHandlerClickListener implements android.view.View.OnClickListener {

    @Override
    public final void onClick(View view)
    {
        ActionHandler.performAction(handler);
    }

    public final ActionHandler handler;

    public ActionHandlerClickListener(ActionHandler actionhandler)
    {
        handler = actionhandler;
    }
}
