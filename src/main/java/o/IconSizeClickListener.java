/*
 * Click listener that forwards each click to IconSizeScreen's static onViewClicked with the stored
 * screen, ignoring which view was clicked.
 */
package o;

import android.view.View;

public final class IconSizeClickListener implements View.OnClickListener {
    public final IconSizeScreen screen;

    public IconSizeClickListener(IconSizeScreen iconSizeScreen) {
        this.screen = iconSizeScreen;
    }

    @Override
    public final void onClick(View view) {
        IconSizeScreen.onViewClicked(this.screen);
    }
}
