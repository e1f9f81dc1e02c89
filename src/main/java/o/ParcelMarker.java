/*
 * An empty marker interface with no methods; it only tags the types that implement it.
 */
package o;

public interface ParcelMarker {
}
