/*
 * Declares no members of its own; it only adds PointerEventBase under another type name.
 */
package o;

public interface PointerEventMarker extends PointerEventBase {
}
