package o;

/**
 * The range of a changed selection; its callers read no members of it.
 */
public class SelectionRange {
}
