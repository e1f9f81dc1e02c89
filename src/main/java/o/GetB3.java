package o;

/**
 * Marker base type; the interfaces that extend it add no members.
 */
public interface GetB3 {}
