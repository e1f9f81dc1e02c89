package o;

/**
 * Tag set on or cleared from a view, as a view tag listener hears of it; its callers read no members of it.
 */
public class ViewTag {
}
