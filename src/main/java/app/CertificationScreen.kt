package app

import androidx.compose.runtime.MutableState
import com.torlavia.trading.manager.certification.CertificationData

/** The certificate screen's state, as its actions read and set it. */
internal object CertificationScreen {

    /** The certificate chosen on the screen, or null before one is chosen. */
    @JvmStatic
    fun certificationData(state: MutableState<CertificationData?>): CertificationData? = state.value

    @JvmStatic
    fun setCertification(state: MutableState<CertificationData?>, data: CertificationData?) {
        state.value = data
    }
}
