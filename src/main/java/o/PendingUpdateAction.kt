/*
 * Reports a pending-update event together with the current context flag. While loading, it
 * dispatches the owner's context with the size label, and it always completes the pending update
 * afterward.
 */
package o

import kotlin.jvm.internal.Lambda

internal class PendingUpdateAction(
    private val owner: CertificationOwner
) : Lambda<Unit>(1), Function1<Void?, Unit> {
    override fun invoke(p1: Void?) {
        EventReporter.reporter().reportWithValue(ReportPage.CERTIFICATION, ReportSection.MAIN, ReportAction.PENDING_UPDATE,
            ReportContext.current().contextFlag())

        // The dispatch happens only while loading. In that case sizeHolder must hold a value,
        // because !! throws NullPointerException otherwise.
        if (owner.stateOf().isLoading.value) {
            val result = owner.contextOf()
            val size = owner.sizeHolder().value!!
            // Indirect call keyed by the result instance
            ResultDispatcher.dispatch(arrayOf<Any?>(result, size.label()), -1703142154, 1703142170, System.identityHashCode(result))
        }

        owner.completePendingUpdate()
    }
}
