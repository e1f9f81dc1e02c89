package o;

import android.view.View;

/**
 * Passes each click on the auth screen's action button to AuthApiClient.submit with the stored
 * screen.
 */
public final class ActionButtonClickListener implements android.view.View.OnClickListener {
    public final AuthApiClient button;

    public ActionButtonClickListener(AuthApiClient actionbutton)
    {
        button = actionbutton;
    }

    @Override
    public final void onClick(View view)
    {
        AuthApiClient.submit(button);
    }
}
