/*
 * Builds an ordered sort specification: add chains key and direction pairs, and toString joins
 * them in insertion order as key, space and direction name, separated by commas.
 */
package com.torlavia.stockplus.model.data.lead_investor;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class AIOrder {
    /**
     * Insertion order is kept, and re-adding a key replaces its direction but keeps its first
     * position.
     */
    private final Map<String, Order> map = new LinkedHashMap<>();

    public static AIOrder create() {
        return new AIOrder();
    }

    public AIOrder add(String key, Order value) {
        map.put(key, value);
        return this;
    }

    @Override
    public String toString() {
        // For example, price DESC then name ASC gives price DESC,name ASC, and an empty map gives
        // an empty string.
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (Iterator<String> iterator = map.keySet().iterator(); iterator
                .hasNext(); ) {
            if (first) {
                first = false;
            } else {
                builder.append(",");
            }

            String key = iterator.next();
            builder.append(key);
            builder.append(" ");
            Order order = map.get(key);
            builder.append(order.name());
        }

        return builder.toString();
    }

    public enum Order {
        ASC,
        DESC
    }
}
