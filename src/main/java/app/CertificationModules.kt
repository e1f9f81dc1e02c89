package app

import com.dalronia.cloud.KSCertificateExt
import com.torlavia.trading.manager.certification.CertificationData
import o.ContextProvider
import support.CertificateFinder
import java.io.File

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
        /** The certification server's calls. */
        val certificationApi: CertificationServerApi = CertificationServerApi()
    }

    /**
     * The certification server's calls (DecryptTokenJob, DecryptRefreshJob). Their endpoints are
     * not in the sources, so each call fails naming itself.
     */
    class CertificationServerApi {
        /** Asks the server to certify [userToken] in [mode] for [purpose]. */
        @Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
        suspend fun requestCertification(userToken: String, mode: String, purpose: String) {
            throw IllegalStateException("CertificationServerApi.requestCertification: the endpoint is not in the sources")
        }

        /** Where the user's certification stands on the server. */
        @Suppress("RedundantSuspendModifier")
        suspend fun fetchStatus(): CertificationStatus =
            throw IllegalStateException("CertificationServerApi.fetchStatus: the endpoint is not in the sources")
    }

    /** The certificates kept in the app's storage. */
    class CertificationModule {
        /**
         * Every certificate stored where the certificate library keeps them (the app's data folder
         * and its external files folder; a folder holding a signCert.der is one certificate);
         * empty while the app has no context.
         */
        fun certifications(): List<CertificationData> {
            val context = ContextProvider.getContext() ?: return emptyList()
            val roots = listOfNotNull(File(context.applicationInfo.dataDir), context.getExternalFilesDir(null))
            return roots.flatMap { CertificateFinder.findCertificates(it) }.mapNotNull { certificate ->
                runCatching { CertificationData(KSCertificateExt(certificate)) }.getOrNull()
            }
        }
    }
}
