package o;

/**
 * A node of a value tree that a value transformer maps; its callers read no members of it.
 */
public class ValueNode {
}
