/*
 * Forwards any click on the attached view to MessageAction.perform with the action given at
 * construction, ignoring the view.
 */
package o;

import android.view.View;

public final class MessageActionClickListener implements View.OnClickListener {
    public final MessageAction action;

    public MessageActionClickListener(MessageAction action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        MessageAction.perform(this.action);
    }
}
