/*
 * Marker type that adds nothing beyond the Removable contract it extends.
 */
package o;

public interface DummyView extends Removable {
}
