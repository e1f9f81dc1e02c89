/*
 * Package-private interface extending StockDetailGroupTab without adding members.
 */
package o;

interface StockDetailTabGroup extends StockDetailGroupTab {
}
