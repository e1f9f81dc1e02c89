/*
 * Marker interface that only extends ScopeMarker and adds no members.
 */
package o;

public interface ScopeHolder extends ScopeMarker {
}
