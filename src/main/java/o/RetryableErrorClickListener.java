/*
 * Click listener that stores an owner and a view at construction and, on each click, passes those
 * stored values to ClickHandler.onCountryClicked.
 */
package o;

import android.view.View;

public final class RetryableErrorClickListener implements View.OnClickListener
{
    public final ClickHandler owner;
    public final View view;
    
    public RetryableErrorClickListener(final ClickHandler owner, final View view) {
        this.owner = owner;
        this.view = view;
    }
    
    @Override
    public final void onClick(final View view) {
        // The clicked view argument is ignored; the view stored at construction is passed instead.
        ClickHandler.onCountryClicked(this.owner, this.view);
    }
}
