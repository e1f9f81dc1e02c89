/*
 * Click listener that stores one UuidTarget and hands it to UuidTarget.handleClick on every click;
 * the view is ignored.
 */
package o;

import android.view.View;

public final class UuidClickListener implements View.OnClickListener {
    public final UuidTarget uuid;

    public UuidClickListener(UuidTarget uuid) {
        this.uuid = uuid;
    }

    @Override
    public final void onClick(View v) {
        UuidTarget.handleClick(uuid);
    }
}
