/*
 * When invoked, writes the bound certification and its input into their two states, certification
 * first.
 */
package app

import androidx.compose.runtime.MutableState
import com.torlavia.trading.manager.certification.CertificationData

internal class CertificationSelectAction(
    private val data: CertificationData,
    private val input: InputState,
    private val state: MutableState<CertificationData?>,
    private val state1: MutableState<InputState?>
) : Function0<Unit> {
    /**
     * Only delegates, so select() can also be called directly.
     */
    override fun invoke() {
        select()
    }

    fun select() {
        CertificationScreen.setCertification(this.state, this.data)
        CertificationScreen.setInput(this.state1, this.input)
    }
}
