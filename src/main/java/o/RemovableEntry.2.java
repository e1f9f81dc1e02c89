package o;

/**
 * Marker subtype of Removable that declares no members of its own.
 */
public interface RemovableEntry extends Removable {
}
