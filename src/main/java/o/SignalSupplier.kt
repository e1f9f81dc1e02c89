package o

/**
 * CertificateModule이 보관하는 시그널 객체를 제공하는 구현.
 */
object SignalSupplier : () -> SignalHandle? {
    /**
     * CertificateModule.dependencies().signal을 조회해 반환한다.
     */
    override fun invoke(): SignalHandle? {
        // The value is read from CertificateModule on every call and may be null.
        return CertificateModule.dependencies().signal
    }
}
