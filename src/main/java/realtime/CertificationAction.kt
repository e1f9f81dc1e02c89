/*
 * Zero-argument callback that writes its captured certification data and selected item into two
 * Compose states via CertificationScreen.
 */
package realtime

import androidx.compose.runtime.MutableState
import com.torlavia.trading.manager.certification.CertificationData

internal class CertificationAction(
    private val data: CertificationData,
    private val selectedItem: SelectedItem,
    private val certificationState: MutableState<CertificationData?>,
    private val selectedState: MutableState<SelectedItem?>,
) : Function0<Unit> {
    override fun invoke() {
        // Each invoke repeats both writes with the same captured values.
        CertificationScreen.setCertification(certificationState, data)
        CertificationScreen.setSelected(selectedState, selectedItem)
    }
}
