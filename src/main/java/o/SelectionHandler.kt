/*
 * Handles a certification choice by packing the handler, the data's certificate, the choice
 * resolved to a CertificationTarget and a confirm action into one argument array, then passing it
 * to CertificationHandler.requestConfirmation. This handler does not write the states itself;
 * CertificationConfirmAction does that when invoked.
 */
package o

import androidx.compose.runtime.MutableState

import com.torlavia.trading.manager.certification.CertificationData

internal class SelectionHandler(
    private val maybeListener: CertificationHandler,
    private val data: CertificationData,
    private val certificationState: MutableState<CertificationData?>,
    private val valueState: MutableState<CertificationChoice?>
) : (CertificationChoice) -> Unit {
    override fun invoke(item: CertificationChoice) {
        // Handler, certificate, resolved target of the choice and the action run on confirmation
        val args = arrayOfNulls<Any>(4)
        args[0] = maybeListener
        args[1] = data.certificate.cert
        // The cast throws ClassCastException if resolve returns any other type.
        args[2] = CertificationChoice.resolve(
            arrayOf<Any?>(item), 210286572, -210286570, System.identityHashCode(item)
        ) as CertificationTarget
        args[3] = CertificationConfirmAction(data, item, certificationState, valueState)
        CertificationHandler.requestConfirmation(args, 870177397, -870177386, System.identityHashCode(args[0]))
    }
}
