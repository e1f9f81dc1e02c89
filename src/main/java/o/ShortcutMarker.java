package o;

/**
 * Declares no members of its own and only extends ShortcutBase.
 */
public interface ShortcutMarker extends ShortcutBase {}
