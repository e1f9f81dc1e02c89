/*
 * Per-item callback that asks the page to load for the certification's address id, handing it
 * arguments built from the item.
 */
package realtime

import androidx.compose.runtime.MutableState
import com.torlavia.trading.manager.certification.CertificationData

internal class PageLoader(
    private val page: Page,
    private val data: CertificationData,
    private val certificationState: MutableState<CertificationData?>,
    private val selectedState: MutableState<SelectedItem?>,
) : Function1<SelectedItem, Unit> {
    override fun invoke(it: SelectedItem) {
        // The CertificationAction passed last is built on each call, so it carries this call's
        // item.
        page.loadPage(
            data.address.id,
            // Keyed static dispatch that derives the page arguments from the selected item
            SelectedItem.dispatch(arrayOf<Any?>(it), 210286572, -210286570, System.identityHashCode(it)) as PageArgs,
            CertificationAction(data, it, certificationState, selectedState),
        )
    }
}
