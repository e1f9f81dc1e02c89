package app

import com.dalronia.cloud.KSCertificateExt

/** Turns values into what an intent extra can carry. */
internal object ExtraValues {

    /** A certificate travels as its encoded bytes (null when it has none, e.g. an uncached cloud one). */
    @JvmStatic
    fun toExtra(certificate: KSCertificateExt): ByteArray? = certificate.certificate
}
