/*
 * Sends any click to the static LoadController.handleClick with the controller given at
 * construction, ignoring the clicked view.
 */
package app;

import android.view.View;

public final class LoadClickListener implements View.OnClickListener {
    public final LoadController loader;

    public LoadClickListener(LoadController loader) {
        this.loader = loader;
    }

    @Override
    public final void onClick(View view) {
        LoadController.handleClick(this.loader);
    }
}
