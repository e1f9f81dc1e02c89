package o;

import android.view.View;

/**
 * Forwards every click on the view to the held target.
 */
public final class TargetClickListener implements View.OnClickListener
{
    public final ClickTarget target;
    
    public TargetClickListener(final ClickTarget target) {
        this.target = target;
    }
    
    @Override
    public final void onClick(final View view) {
        ClickTarget.handleClick(this.target);
    }
}
