package o;

/**
 * Base contract of GapStrategy; it declares no members.
 */
public interface GapStrategyBase {}
