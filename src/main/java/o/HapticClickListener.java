/*
 * Forwards every click to ClickTarget.handleClick with the ClickTarget given at construction; the
 * clicked view is ignored.
 */
package o;

import android.view.View;

public final class HapticClickListener implements View.OnClickListener
{
    public final ClickTarget feedbackFlags;
    
    public HapticClickListener(final ClickTarget feedbackFlags) {
        this.feedbackFlags = feedbackFlags;
    }
    
    @Override
    public void onClick(final View view) {
        ClickTarget.handleClick(this.feedbackFlags);
    }
}
