/*
 * Click listener that forwards a click to SelectionTarget.onClicked or to
 * SelectionDialog.Handler.onSelected, depending on which constructor built it.
 */
package o;

import android.view.View;


public final class SelectionClickListener implements View.OnClickListener
{
    public final SelectionTarget target;
    public final SelectionDialog.Handler handler;
    /**
     * 0 selects the target path and any other value selects the handler path; the field that path
     * does not use stays null.
     */
    private final int kind;

    
    public SelectionClickListener(final SelectionTarget target) {
        this.target = target;
        this.handler = null;
        this.kind = 0;
    }

    public SelectionClickListener(SelectionDialog.Handler handler) {
        this.handler = handler;
        this.target = null;
        this.kind = 1;
    }

    
    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                SelectionTarget.onClicked(this.target);
                break;
            }
            default: {
                SelectionDialog.Handler.onSelected(this.handler);
                break;
            }
        }
    }
}
