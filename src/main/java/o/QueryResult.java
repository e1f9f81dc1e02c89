package o;

/**
 * Result handed to a query callback; its callers read no members of it.
 */
public class QueryResult {
}
