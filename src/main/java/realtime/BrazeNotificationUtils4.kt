/*
 * A click callback that first clears the pending event, then opens a confirmation dialog whose
 * chosen event BrazeNotificationUtils4_5 writes back into the same state.
 */
package realtime

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentManager
import kotlin.jvm.internal.Lambda

internal class BrazeNotificationUtils4(
    val context: Context,
    val state: MutableState<PageEvent?>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onClick()
    }

    fun onClick() {
        // Clearing first keeps an event from an earlier dialog out of the state while the new
        // dialog is open.
        BrazeNotificationUtils.setEvent(state, null)
        CertificationDialog.newInstance(
            AccessTokenInfoCreator.CONFIRMATION,
            onSelected = BrazeNotificationUtils4_5(state)
        ).show(
            // The fragment manager is looked up from the context through an indexed static dispatch
            FragmentManagerResolver.resolve(
                arrayOf<Any?>(context), 1477412290, -1477412290, System.currentTimeMillis().toInt()
            ) as FragmentManager,
            null
        )
    }
}
