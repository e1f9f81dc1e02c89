package o;

/**
 * Base contract of FocusHint; it declares no members.
 */
public interface FocusHintBase {}
