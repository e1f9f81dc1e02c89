package util;

import java.lang.ref.WeakReference;

import net.melvivio.droidx3.common.UsableAsyncTask;
import net.melvivio.droidx3.sharedpreferences.PolicySP;

/** Started by PolicySP's constructor: resets the stored policy off the main thread when it asks for it. */
public class PolicyInitTask extends UsableAsyncTask<Void, Void, Void> {
	private final WeakReference<PolicySP> policyRef;

	public PolicyInitTask(PolicySP policySP) {
		this.policyRef = new WeakReference<>(policySP);
	}

	@Override
	protected Void doInBackground(Void... params) {
		PolicySP policySP = policyRef.get();
		if (policySP != null) {
			PolicySP.resetPolicy(policySP);
		}
		return null;
	}

	public final UsableAsyncTask<Void, Void, Void> execute() {
		return executeOnExecutor(UsableAsyncTask.THREAD_POOL_EXECUTOR);
	}
}
