/*
 * Marker interface that adds nothing to IndexSource.
 */
package o;

public interface IndexData extends IndexSource {
}
