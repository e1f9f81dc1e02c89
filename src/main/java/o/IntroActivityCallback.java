/*
 * Callback interface whose one method is handed a UserPresetActivity instance.
 */
package o;

import com.torlavia.stockplus.ui.intro.UserPresetActivity;

public interface IntroActivityCallback {
    void onUserPresetApplied(UserPresetActivity activity);
}
