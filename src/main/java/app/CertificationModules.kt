package app

import com.dalronia.cloud.KSCertificateExt
import com.torlavia.trading.manager.certification.CertificationData
import o.ContextProvider
import support.CertificateFinder

/** The certificate screens' parts, reached without injection (CertificationViewModel). */
object Modules {
    private val network = NetworkModule()
    private val certification = CertificationModule()

    @JvmStatic
    fun networkModule(): NetworkModule = network

    @JvmStatic
    fun certificationModule(): CertificationModule = certification

    /** The servers' entry points the certificate screens call. */
    class NetworkModule {
        /** The certificate sign-in API. */
        val certificationApi: CertificationApi
            get() = CertificationApi
    }

    /** The certificates kept in the app's storage. */
    class CertificationModule {
        /**
         * Every certificate stored under the app's files (a folder holding a signCert.der is one
         * certificate); empty while the app has no context.
         */
        fun certifications(): List<CertificationData> {
            val context = ContextProvider.getContext() ?: return emptyList()
            return CertificateFinder.findCertificates(context.filesDir).mapNotNull { certificate ->
                runCatching { CertificationData(KSCertificateExt(certificate)) }.getOrNull()
            }
        }
    }
}
