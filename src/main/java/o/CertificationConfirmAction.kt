/*
 * Callback that, when run, stores the certification data and then the chosen item into their
 * Compose states through CertificationScreen's setters, in that order.
 */
package o

import androidx.compose.runtime.MutableState

import com.torlavia.trading.manager.certification.CertificationData

internal class CertificationConfirmAction(
    private val data: CertificationData,
    private val item: CertificationChoice,
    private val certificationState: MutableState<CertificationData?>,
    private val valueState: MutableState<CertificationChoice?>
) : () -> Unit {
    override fun invoke() {
        CertificationScreen.setCertificationData(certificationState, data)
        CertificationScreen.setSelectedChoice(valueState, item)
    }
}
