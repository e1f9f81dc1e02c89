/*
 * Background task that resets a PolicySP's policy. It holds the preferences only through a weak
 * reference; if they have been collected, the task does nothing and returns null.
 */
package o;

import java.lang.ref.WeakReference;

import net.melvivio.droidx3.common.UsableAsyncTask;
import net.melvivio.droidx3.sharedpreferences.PolicySP;

public final class PolicySPTask extends UsableAsyncTask {
    public WeakReference<PolicySP> spRef;

    @Override
    public final Object doInBackground(Object[] params) {
        PolicySP policy = spRef.get();
        if (policy != null) {
            PolicySP.resetPolicy(policy);
        }
        return null;
    }

    public PolicySPTask(PolicySP sharedPref) {
        spRef = new WeakReference<>(sharedPref);
    }

}
