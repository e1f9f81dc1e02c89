package o;

/**
 * A marker interface with no members; the marker interfaces that extend it add none either.
 */
public interface SharedMarker {
}
