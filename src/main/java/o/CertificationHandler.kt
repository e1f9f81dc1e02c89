/*
 * Picks the follow-up action for the certification owner. With no data and the flag set, it
 * launches initialization. With no data and no flag, it resets state. When data is present, it
 * clears state.
 */
package o

import com.torlavia.trading.manager.certification.CertificationData
import kotlin.jvm.internal.Lambda

internal class CertificationHandler(
    private val data: CertificationData?,
    private val flag: Boolean,
    private val owner: CertificationOwner
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when {
            data == null && flag -> owner.runWith(InitializerLauncher(owner))
            data == null -> owner.runWith(StateResetAction(owner))
            else -> owner.runWith(StateClearAction(owner))
        }
    }
}
