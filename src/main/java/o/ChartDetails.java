package o;

/**
 * Chart details of a stock as the remote data source saves and loads them; its callers read no members of it.
 */
public class ChartDetails {
}
