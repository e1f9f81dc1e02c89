package callback;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Callback through which the anti-malware module reports its results to the hosting app
 * (registered with ServiceCallbackController.setServiceCallback).
 */
public interface ServiceCallback {

	void onMalwareFileHandled(boolean handled);

	void onMalwarePackageHandled(boolean handled);

	void onRemoveCompleted(boolean type);

	void onUninstallDialogDestroyed(boolean type);

	void onStorageMounted(String deviceRoot);

	void requestAction(Bundle data);

	void updateVersionView(String version, TextView textView);

	boolean checkPolicyPeriod(Context context, boolean policyExpired);

	/** Prefix of the policy URL; null leaves the module's default. */
	String findIgnoreUnknownProperties();

	void isValidPerfMetric();
}
