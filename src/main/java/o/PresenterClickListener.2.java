package o;

import android.view.View;

/**
 * Routes clicks into Presenter.invoke, passing the stored presenter wrapped in a one-element
 * array.
 */
public final class PresenterClickListener implements View.OnClickListener
{
    public final Presenter presenter;

    public PresenterClickListener(Presenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view)
    {
        // The last argument is the current time in milliseconds truncated to int, so it can wrap
        // negative.
        Presenter.invoke(new Object[] {presenter}, -1909274682, 1909274682, (int)System.currentTimeMillis());
    }
}
