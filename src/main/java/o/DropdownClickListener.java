/*
 * Forwards each click on the view it is attached to into DropdownMenuBox.handleClick for the menu
 * box given at construction.
 */
package o;

import android.view.View;

public final class DropdownClickListener implements View.OnClickListener {

    public final DropdownMenuBox menuBox;

    public DropdownClickListener(DropdownMenuBox menuBox) {
        this.menuBox = menuBox;
    }

    @Override
    public final void onClick(View view) {
        DropdownMenuBox.handleClick(this.menuBox);
    }
}
