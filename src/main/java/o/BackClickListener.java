/*
 * Click listener that passes its stored BackNavigator to BackNavigator.navigateBack each time the
 * view is clicked.
 */
package o;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final BackNavigator version;

    public BackClickListener(BackNavigator builderVersion) {
        this.version = builderVersion;
    }

    @Override
    public final void onClick(View view) {
        BackNavigator.navigateBack(this.version);
    }
}
