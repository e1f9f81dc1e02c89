package o;

/**
 * Common root of the o package's plain item types; it has no members of its own.
 */
public abstract class BaseItem {
}
