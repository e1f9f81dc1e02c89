/*
 * Holds the state of a certificate flow in one ViewModel, so it survives configuration changes of
 * its owner. Only the three text inputs are Compose state that trigger recomposition when written.
 * Every other field is a plain property that callers read and write directly, with no change
 * notification.
 */
package o

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.selvetra.icrp.KSICRProtocol
import com.selvetra.ks.KSCertificate
import com.selvetra.ks.KSHsaNet

class CertificateViewModel : ViewModel() {
    internal var password: String? = null
    internal var message: String = ""
    internal var enabled: Boolean = true
    internal var certificateBytes: ByteArray? = null
    internal var step: Int = 0
    /**
     * Backed by mutableStateOf, so composables that read value recompose when it changes; all
     * three inputs start as empty text.
     */
    internal val passwordInput: MutableState<String> = mutableStateOf(value = "")
    internal val numberInput: MutableState<String> = mutableStateOf(value = "")
    internal val codeInput: MutableState<String> = mutableStateOf(value = "")
    internal var subjectName: String? = null
    internal var authCode: String? = null
    internal var certificate: KSCertificate? = null
    internal var serialNumber: String? = null
    internal var icrProtocol: KSICRProtocol? = null
    internal var hsaNet: KSHsaNet? = null
    internal var referenceNumber: String? = null
    internal var inputText: String = ""
    internal var issuerName: String? = null
    internal var encryptedBytes: ByteArray? = null
    internal var signatureBytes: ByteArray? = null
    internal var keyBytes:
        ByteArray? = null
}
