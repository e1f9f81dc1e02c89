/*
 * Closes a showing LabelPopup when a DISMISS event carries the popup's own type; all other events
 * and types are ignored.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class PopupEventCollector(private val attached: LabelPopup) : FlowCollector<PopupEvent> {
    override suspend fun emit(value: PopupEvent) {
        when (value) {
            PopupEvent.DISMISS -> {
                if (attached.isShowing && value.type() == attached.mode) {
                    attached.dismiss()
                }
            }
            else -> {}
        }
    }
}
