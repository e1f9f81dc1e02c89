package o;

import android.view.View;

/**
 * Passes each click to ActionButton.handleClick with the stored button.
 */
public final class ActionButtonClickListener implements android.view.View.OnClickListener {
    public final ActionButton button;

    public ActionButtonClickListener(ActionButton actionbutton)
    {
        button = actionbutton;
    }

    @Override
    public final void onClick(View view)
    {
        ActionButton.handleClick(button);
    }
}
