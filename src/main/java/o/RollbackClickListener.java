/*
 * Holds one of two click targets and sends each click to the matching static handler.
 */
package o;

import android.view.View;

public final class RollbackClickListener implements View.OnClickListener {
    public final ClickableContent rollback;
    public final ClickTarget target;
    /**
     * The constructor sets this to 0 for a ClickableContent and 1 for a ClickTarget; only the
     * matching reference is non-null.
     */
    private final int kind;

    public RollbackClickListener(ClickableContent clickableContent) {
        this.rollback = clickableContent;
        this.target = null;
        this.kind = 0;
    }

    public RollbackClickListener(ClickTarget target) {
        this.target = target;
        this.rollback = null;
        this.kind = 1;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ClickableContent.onViewClicked(this.rollback);
                break;
            }
            // Any kind other than 0 lands here, which with these constructors means only 1.
            default: {
                ClickTarget.handleClick(this.target);
                break;
            }
        }
    }
}
