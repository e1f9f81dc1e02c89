package app;

/**
 * Common supertype of the modifier marker types; it declares no members.
 */
public interface BaseModifier {
}
