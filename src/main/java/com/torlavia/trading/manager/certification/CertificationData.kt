package com.torlavia.trading.manager.certification

import com.dalronia.cloud.KSCertificateExt
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * One certificate as the certificate screens list it: the stored certificate with the names and
 * dates the list shows.
 */
class CertificationData(val certificate: KSCertificateExt) {

    /** The same certificate, under the name the sign-in code uses. */
    val certificateExt: KSCertificateExt
        get() = certificate

    val id: String?
        get() = certificate.id

    /** The id a certificate is registered under. */
    val identifier: String?
        get() = certificate.id

    /** The holder's name: the subject's common name. */
    val name: String?
        get() = certificate.subjectCn

    /** The name a cloud certificate is sent under: its subject's common name. */
    val cloudName: String?
        get() = certificate.subjectCn

    /** The issuing organisation. */
    val issuer: String?
        get() = certificate.issuerOrg ?: certificate.issuerCn

    /** The certificate's use: the subject's organisational units. */
    val description: String?
        get() = certificate.subjectOu?.joinToString(" ")

    /** The last day the certificate is valid, as yyyy.MM.dd; empty when unknown. */
    fun expiryDate(): String {
        val notAfter: Date = certificate.notAfter ?: return ""
        return SimpleDateFormat("yyyy.MM.dd", Locale.KOREA).format(notAfter)
    }

    /** Whole days left until the certificate expires; negative once it has expired or when unknown. */
    fun remainingDays(): Int {
        val notAfter: Date = certificate.notAfter ?: return -1
        if (certificate.isExpired) return -1
        return TimeUnit.MILLISECONDS.toDays(notAfter.time - System.currentTimeMillis()).toInt()
    }

    /** Whether the certificate can sign: neither locked nor expired. */
    fun isAvailable(): Boolean = !certificate.isLock && !certificate.isExpired
}
