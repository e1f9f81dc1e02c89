/*
 * Supplies the Fingerprint from AppComponents.current(), looked up again on every call.
 */
package o

internal object FingerprintSupplier : Function0<Fingerprint> {
    override fun invoke(): Fingerprint {
        return AppComponents.current().fingerprint
    }
}
