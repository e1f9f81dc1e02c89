/*
 * Inline suspend extension that fetches shipping addresses for an id from the host's source.
 */
package o

internal suspend inline fun CapabilityHost.lookup(id: Long) = shippingAddressSource.fetchShippingAddresses(id)
