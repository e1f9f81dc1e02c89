/*
 * Marker interface that only extends Removable and declares no members of its own.
 */
package o;

public interface RemovableEntry extends Removable {
}
