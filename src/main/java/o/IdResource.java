package o;

/**
 * Marker interface with no members of its own.
 */
public interface IdResource extends Named {}
