/*
 * Passed as onCertSelect, it records the tapped certificate in the fragment's ViewModel. It stops
 * with a short toast when the certificate is expired and the activity does not implement
 * ExpiredCertificateSelectable, and otherwise notifies the fragment's result listener.
 */
package o

import android.widget.Toast
import com.torlavia.trading.manager.certification.CertificationData

/**
 * 인증서 목록에서 인증서를 선택했을 때 호출되는 콜백.
 */
internal class CertificateSelectListener(
    private val spec: CertificateSelectFragment,
) : (CertificationData) -> Unit {

    override fun invoke(certificationData: CertificationData) {
        onCertificateSelected(certificationData)
    }

    fun onCertificateSelected(certificationData: CertificationData) {
        // 선택된 인증서를 보관한다.
        CertificateSelectFragment.viewModelOf(this.spec).keyState.value = certificationData

        // 만료된 인증서 선택을 허용하지 않는 액티비티에서는 안내 후 중단한다.
        if (this.spec.requireActivity() !is ExpiredCertificateSelectable) {
            // Reads keyState back, so an unknown expiry counts as valid; a rejected certificate
            // still remains stored in keyState.
            val invalidCertificate = CertificateSelectFragment.viewModelOf(this.spec).keyState.value
                ?.certificate
                ?.isExpired == true

            if (invalidCertificate) {
                val message = this.spec.getString(
                    R
                        .string
                        .certificate_expired
                )

                Toast.makeText(
                    this.spec.requireActivity(),
                    message,
                    Toast.LENGTH_SHORT
                ).show()

                return
            }
        }

        // The selection travels only through keyState; nothing happens when no result listener is
        // set.
        this.spec.getResultListener()
            ?.onResult(
                this.spec,
                null,
            )
    }
}
