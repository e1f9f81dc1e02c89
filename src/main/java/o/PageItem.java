package o;

/**
 * A page handed to a page selection callback; its callers read no members of it.
 */
public class PageItem {
}
