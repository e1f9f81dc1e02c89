package o;

/**
 * Base of BundleContract; it declares no members.
 */
public interface BundleSource {
}
