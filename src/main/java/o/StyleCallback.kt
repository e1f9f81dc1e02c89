/*
 * Handles a status result for the host fragment: a status of 1 stores the value and marks success
 * in its view model, and any other status marks failure and shows a long toast.
 */
package o

import android.widget.Toast
import com.torlavia.stockplus.R

class StyleCallback internal constructor(
    private val fragment: HostFragment
) : ValueObserver<StatusResult> {

    /**
     * The value is set before the success flag, so the flag is raised only after the value is
     * already in place.
     */
    override fun onValue(result: StatusResult) {
        if (result.status == 1) {
            HostFragment.viewModelOf(this.fragment).resultValue.setValue(result.value)
            HostFragment.viewModelOf(this.fragment).resultSuccess.setValue(true)
            return
        }
        HostFragment.viewModelOf(this.fragment).resultSuccess.setValue(false)
        // A duration of 1 is Toast.LENGTH_LONG; the message is the request-failed string resource.
        Toast.makeText(this.fragment.requireActivity(), this.fragment.getString(R.string.request_failed), 1).show()
    }
}
