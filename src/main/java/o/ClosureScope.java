package o;

/**
 * Scope of the closure held by a scoped closure holder; its callers read no members of it.
 */
public class ClosureScope {
}
