/*
 * Marker interface that adds no members to ViewHolderBase.
 */
package o;

public interface StockViewHolderContract extends ViewHolderBase {

}
