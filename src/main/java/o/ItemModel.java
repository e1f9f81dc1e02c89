package o;

/**
 * The model that a host view (o.HostView) holds: o.VectorComposeKtGroup1's, the finance line chart's.
 */
public class ItemModel {
}
