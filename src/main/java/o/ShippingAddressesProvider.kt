/*
 * Exposes Dependencies.shippingAddresses() as a no-argument function that returns Any.
 */
package o

internal object ShippingAddressesProvider : () -> Any {

    override fun invoke(): Any = shippingAddresses()

    fun shippingAddresses(): ShippingAddresses {
        return Dependencies.shippingAddresses()
    }
}
