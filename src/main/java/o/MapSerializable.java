package o;

/**
 * Base contract of MapSerializer; it declares no members.
 */
public interface MapSerializable {}
