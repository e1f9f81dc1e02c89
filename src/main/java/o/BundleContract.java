/*
 * Marker interface that adds no members of its own to BundleSource.
 */
package o;

public interface BundleContract extends BundleSource {
}
