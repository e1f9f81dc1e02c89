package o;

/**
 * What a result builder builds; its callers read no members of it.
 */
public class BuiltResult {
}
