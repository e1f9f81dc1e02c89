package o;

/**
 * Closure held by a scoped closure holder; its callers read no members of it.
 */
public class ClosureTarget {
}
