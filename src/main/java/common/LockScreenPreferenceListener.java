/*
 * Forwards each shared-preference change to LockScreenActivity's static handler, passing the
 * activity this listener was built for together with the changed key.
 */
package common;

import android.content.SharedPreferences;

import com.torlavia.stockplus.ui.lockscreen.LockScreenActivity;

public final class LockScreenPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final LockScreenActivity activity;

    public LockScreenPreferenceListener(LockScreenActivity lockScreenActivity) {
        this.activity = lockScreenActivity;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // The SharedPreferences instance is not passed on, so the handler works only from the key.
        LockScreenActivity.handlePreferenceChange(this.activity, key);
    }
}
