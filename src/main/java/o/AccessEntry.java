package o;

/**
 * Element type of AccessListTypeToken's list; the callers read no fields of it.
 */
public class AccessEntry {
}
