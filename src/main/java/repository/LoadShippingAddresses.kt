/*
 * Loads shipping addresses for the given ids from the address DAO in batches, optionally
 * reordering them to match shippingAddressIds.
 */
package repository

internal suspend fun loadShippingAddresses(
    shippingAddressIds: List<String>,
    isStoredOrder: Boolean,
    custom: AddressRepository,
): List<ShippingAddress> {
    val shippingAddresses = mutableListOf<ShippingAddress>()
    // For example, 1,200 ids give three sequential findAll calls of 500, 500 and 200 ids.
    shippingAddressIds.chunked(500)
        .map { identifiers ->
            AddressRepository.getAddressDao(custom).findAll(identifiers)
        }
        .flatten()
        .let {
            // associateBy keeps the last address per addressId, and a repeated requested id adds
            // that address again.
            if (isStoredOrder) {
                // Restore the order of the requested ids, skipping ids without a result.
                it.associateBy { shippingAddress -> shippingAddress.addressId }
                    .let { shippingAddressMap ->
                        shippingAddressIds.forEach { orderedIdentifiers ->
                            shippingAddressMap[orderedIdentifiers]?.let { shippingAddress ->
                                shippingAddresses += shippingAddress
                            }
                        }
                    }
            } else {
                shippingAddresses.addAll(it)
            }
        }
    return shippingAddresses
}
