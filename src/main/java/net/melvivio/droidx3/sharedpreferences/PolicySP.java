/*
 * Stores policy flags and values in one private SharedPreferences file. The constructor hands this
 * instance to a PolicyInitTask. Each accessor opens the preferences lazily through isStorageReady,
 * which also reports whether a path under the app's files directory is writable. Expiry is
 * re-checked through the service callback on every call and combined with the update result or
 * with a stored per-type flag.
 */
package net.melvivio.droidx3.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.engine.RootingResult;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;

import util.PolicyInitTask;

public class PolicySP {

	private static final String rootingStateKey = RootingResult.decode("");
	private static final String policyStateKey = DroidXState.decode("");
	private static final String policyEngineKey = RootingResult.decode("");
	private static final String policyExpiredKey = DroidXState.decode("");
	private static final String updateResultKey = RootingResult.decode("");
	private static final String policyValueKey = DroidXState.decode("");

	/**
	 * The type string picks String, int or boolean storage, and a fourth type stores a boolean
	 * under a prefixed key. An unmatched type applies an empty edit, and a non-numeric value for
	 * the int type throws NumberFormatException.
	 */
	public void setPolicySP (String type, String key, String value) {

		isStorageReady();

		if (editor != null) {
			editor = null;
		}

		editor = preferences.edit();

		// the type selects how the value is stored
		if (type.equals(DroidXState.decode(""))) {
			editor.putString(key, value);
		} else if (type.equals(RootingResult.decode(""))) {
			editor.putInt(key, Integer.parseInt(value));
		} else if (type.equals(DroidXState.decode(""))) {
			editor.putBoolean(key, Boolean.parseBoolean(value));
		} else if (type.equals(RootingResult.decode(""))) {
			editor.putBoolean(DroidXState.decode("") + key, Boolean.parseBoolean(value));
		}

		// apply writes in the background, while resetPolicyIfNeeded uses commit, which writes
		// synchronously.
		editor.apply();
	}

	private void resetPolicyIfNeeded() {
		if (!isStorageReady()) return;
		// The reset only proceeds when the storage path is writable and the stored policy value
		// equals a fixed marker; otherwise nothing is written.
		if (!RootingResult.decode("").equals(readStoredPolicyValue())) return;

		editor = preferences.edit();
		editor.putInt(DroidXState.decode(""), 0);
		editor.putString(RootingResult.decode(""), DroidXState.decode(""));
		editor.putBoolean(RootingResult.decode(""), true);
		editor.commit();
	}

	public static void resetPolicy(PolicySP thisObject) {
		thisObject.resetPolicyIfNeeded();
	}

	private SharedPreferences preferences = null;
	private SharedPreferences.Editor editor = null;
	private Context context;

	/**
	 * Starts false and keeps its last value whenever no callback is registered to recompute it.
	 */
	private boolean policyExpired = false;

	public PolicySP(Context context) {
		this.context = context;

		new PolicyInitTask(this).execute();
	}

	public boolean getPolicyExpired() {

		if(ServiceCallbackController.getServiceCallback() != null) {
			policyExpired = ServiceCallbackController.getServiceCallback().checkPolicyPeriod(context, policyExpired);
		}

		// Returns true when the update result is 4 or the policy is not expired, so a result of 4
		// gives true even when expired.
		return GlobalValues.getUpdateResult() == 4
				|| !policyExpired;

	}

	public boolean getPolicyExpired(String tp) {

		if(ServiceCallbackController.getServiceCallback() != null) {
			policyExpired = ServiceCallbackController.getServiceCallback().checkPolicyPeriod(context, policyExpired);
		}

		isStorageReady();

		// The per-type flag defaults to false when absent, which leaves the result to depend only
		// on expiry.
		return preferences.getBoolean(DroidXState.decode("") + tp, false)
				|| !policyExpired;
	}

	public boolean getPolicyEngineUpdate() {
		isStorageReady();

		return preferences.getBoolean(RootingResult.decode(""), false);
	}

	private String readStoredPolicyValue() {
		return preferences.getString(DroidXState.decode(""), RootingResult.decode(""));
	}

	private boolean isStorageReady() {

		// Guards the lazy open against concurrent callers.
		synchronized (this) {
			if (preferences == null) {
				preferences = context.getSharedPreferences(DroidXState.decode(""), Context.MODE_PRIVATE);
			}

			try {
				File path = new File(context.getFilesDir(), RootingResult.decode(""));
				// canWrite is false when the path does not exist, and any Throwable also yields
				// false; preferences are opened either way.
				return (path.canWrite());
			}
			catch (Throwable e) {
				return false;
			}
		}
	}
}
