package o;

/**
 * Value that a point mapper makes from a pair of coordinates; its callers read no members of it.
 */
public class MappedValue {
}
