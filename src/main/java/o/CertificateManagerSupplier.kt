package o

import com.dalronia.cloud.KSCertificateManagerExt

/**
 * CertificateModule이 보관하는 KSCertificateManagerExt 인스턴스를 제공하는 구현.
 */
object CertificateManagerSupplier : () -> KSCertificateManagerExt {
    /**
     * CertificateModule.dependencies().certificateManager를 조회해 반환한다.
     */
    override fun invoke(): KSCertificateManagerExt {
        // The instance is looked up on each invoke rather than held here, so the current value
        // from CertificateModule.dependencies() is returned.
        return CertificateModule.dependencies().certificateManager
    }
}
