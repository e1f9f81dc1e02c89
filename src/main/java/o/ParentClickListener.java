/*
 * Click listener that forwards each click to ParentScreen's static onViewClicked with the stored
 * screen, ignoring which view was clicked.
 */
package o;

import android.view.View;

public final class ParentClickListener implements View.OnClickListener {
    public final ParentScreen screen;

    public ParentClickListener(ParentScreen parentScreen) {
        this.screen = parentScreen;
    }

    @Override
    public final void onClick(View view) {
        ParentScreen.onViewClicked(this.screen);
    }
}
