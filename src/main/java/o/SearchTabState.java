package o;

/**
 * State of one search tab as a search controller publishes it; its callers read no members of it.
 */
public class SearchTabState {
}
