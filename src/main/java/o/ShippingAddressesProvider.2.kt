package o

import kotlin.jvm.internal.Lambda

internal object ShippingAddressesProvider : Lambda<ShippingAddresses>(0), () -> ShippingAddresses {
    override fun invoke(): ShippingAddresses = ProviderFactory.provideShippingAddresses()
}
