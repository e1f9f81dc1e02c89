package o;

/**
 * Reference to an object that an ObjectResolver resolves.
 */
public interface ObjectReference {
}
