/*
 * Click listener that captures a favorite group item and a DeviceUtils instance when constructed.
 * On every click it passes both to FavoriteGroupItem.ClickHandler.handleClick, and the clicked
 * view is ignored.
 */
package o;

import android.view.View;

public final class FavoriteClickListener implements View.OnClickListener {
    public final FavoriteGroupItem item;
    public final DeviceUtils deviceUtils;

    public FavoriteClickListener(FavoriteGroupItem item, DeviceUtils deviceUtils) {
        this.item = item;
        this.deviceUtils = deviceUtils;
    }

    public final void onClick(View view) {
        FavoriteGroupItem.ClickHandler.handleClick(this.item, this.deviceUtils);
    }
}
