/*
 * Routes a view click to the static PatchScreen.onPatchClicked for the captured screen, ignoring
 * which view was clicked.
 */
package realtime;

import android.view.View;

public final class PatchClickListener implements View.OnClickListener {
    public final PatchScreen patch;

    public PatchClickListener(PatchScreen patch) {
        this.patch = patch;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PatchScreen.onPatchClicked(this.patch);
    }
}
