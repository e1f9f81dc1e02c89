/*
 * Marker interface with no members; implementing it only adds this type.
 */
package o;

public interface TradePriceMarker {}
