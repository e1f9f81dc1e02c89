/*
 * Getters for a quote's change, change price, change rate and trade price.
 */
package o;

import com.torlavia.stockplus.core.model.quotation.Change;

public interface MessageLiteToString {
    Change getChange();

    Long getChangePrice();

    java.lang.Double getChangeRate();

    Long getTradePrice();
}
