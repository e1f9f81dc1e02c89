/*
 * Empty interface that declares no members and extends nothing.
 */
package o;

public interface ZOrderOnTopMarker {
}
