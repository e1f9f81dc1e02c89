/*
 * Marker interface with no members, so implementing it adds no behaviour.
 */
package realtime;

public interface PageTarget {
}
