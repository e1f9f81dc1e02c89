/*
 * Public interface that declares nothing beyond what SharedMarker provides.
 */
package o;

public interface ExponentImpl extends SharedMarker {
}
