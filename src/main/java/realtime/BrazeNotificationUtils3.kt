/*
 * Given certification data, opens a selection dialog and hands the user's choice to a
 * BrazeNotificationUtils3_2 callback that holds the page, this data and both shared states. The
 * dialog is shown with a null tag on a fragment manager resolved from the captured context.
 */
package realtime

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentManager
import com.torlavia.trading.manager.certification.CertificationData
import kotlin.jvm.internal.Lambda

internal class BrazeNotificationUtils3(
    val context: Context,
    val page: PageController,
    val state: MutableState<CertificationData>,
    val state1: MutableState<PageEvent?>,
) : Lambda<Unit>(1), Function1<CertificationData, Unit> {
    /**
     * Delegates to onData, so invoking the callback and calling onData directly behave the same.
     */
    override fun invoke(data: CertificationData) {
        onData(data)
    }

    fun onData(data: CertificationData) {
        CertificationDialog.newInstance(
            AccessTokenInfoCreator.SELECTION,
            6,
            6,
            4,
            onSelected = BrazeNotificationUtils3_2(page, data, state, state1)
        ).show(
            // The fragment manager is looked up from the context through an indexed static dispatch
            FragmentManagerResolver.resolve(
                arrayOf<Any?>(context), 1477412290, -1477412290, System.currentTimeMillis().toInt()
            ) as FragmentManager,
            null
        )
    }
}
