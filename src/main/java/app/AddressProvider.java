/*
 * Public interface that adds nothing beyond BaseAddressProvider's members.
 */
package app;

public interface AddressProvider extends BaseAddressProvider {
}
