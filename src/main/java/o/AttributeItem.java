package o;

/**
 * Element type of AttributesListTypeToken's list; the callers read no fields of it.
 */
public class AttributeItem {
}
