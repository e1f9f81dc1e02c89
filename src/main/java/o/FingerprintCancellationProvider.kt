/*
 * Each invoke returns the shippingAddresses component of AppComponents, typed as Any.
 */
package o

internal object FingerprintCancellationProvider : () -> Any {

    override fun invoke(): Any = fingerprintCancellationSignal()

    fun fingerprintCancellationSignal(): FingerprintCancellationSignal {
        return AppComponents.components().shippingAddresses
    }
}
