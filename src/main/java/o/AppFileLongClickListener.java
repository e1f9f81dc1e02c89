/*
 * Adapts View long clicks to AppFile.handleLongClick for one stored AppFile; the handler's boolean
 * decides whether the long press is consumed.
 */
package o;

import android.view.View;

public final class AppFileLongClickListener implements View.OnLongClickListener {
    public final AppFile appFile;

    public AppFileLongClickListener(AppFile appFile) {
        this.appFile = appFile;
    }

    @Override
    public final boolean onLongClick(View view) {
        return AppFile.handleLongClick(this.appFile);
    }
}
