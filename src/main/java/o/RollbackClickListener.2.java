package o;

import android.view.View;

public final class RollbackClickListener implements View.OnClickListener {

    public final ClickTarget target;

    public RollbackClickListener(ClickTarget target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ClickTarget.handleClick(this.target);
    }
}
