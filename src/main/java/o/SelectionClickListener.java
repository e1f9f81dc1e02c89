package o;

import android.view.View;

public final class SelectionClickListener implements View.OnClickListener
{
    public final SelectionTarget target;
    
    public SelectionClickListener(final SelectionTarget target) {
        this.target = target;
    }
    
    @Override
    public final void onClick(final View view) {
        // Forwards every click to SelectionTarget.onClicked with the held target.
        SelectionTarget.onClicked(this.target);
    }
}
