/*
 * Handles the event chosen in the selection dialog by opening a page for the data's item id, with
 * a page argument resolved from that event.
 */
package realtime

import androidx.compose.runtime.MutableState
import com.torlavia.trading.manager.certification.CertificationData
import kotlin.jvm.internal.Lambda

internal class BrazeNotificationUtils3_2(
    val page: PageController,
    val data: CertificationData,
    val state: MutableState<CertificationData>,
    val state1: MutableState<PageEvent?>,
) : Lambda<Unit>(1), Function1<PageEvent, Unit> {
    override fun invoke(event: PageEvent) {
        onEvent(event)
    }

    fun onEvent(event: PageEvent) {
        // The selected event is turned into the page argument through an indexed static dispatch
        page.showPage(
            data.item.id,
            PageEvent.resolve(arrayOf<Any?>(event), 210286572, -210286570, System.identityHashCode(event)) as PageArgument
        ) {
            // When showPage runs this block, the certification state takes the captured data and
            // the pending event is reset to null.
            data.also { state.value = it }
            state1.value = null
        }
    }
}
