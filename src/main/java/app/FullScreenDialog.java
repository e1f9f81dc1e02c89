/*
 * Dialog that uses the full-screen style and, once shown, sizes its window to match the parent in
 * both dimensions.
 */
package app;

import o.BaseDialog;

import android.content.Context;
import android.view.Window;

public final class FullScreenDialog extends BaseDialog {
    public FullScreenDialog(Context context, String displayName, BaseDialog.Listener listener) {
        super(context, displayName, null, listener);
        // This is set after the super constructor, so it replaces any theme assigned there.
        this.theme = DialogThemes.Style.FULL_SCREEN;
    }

    @Override
    public final void show() {
        super.show();
        Window window = this.getWindow();
        // Match the parent in both directions.
        window.setLayout(-1, -1);
    }
}
