/*
 * Orders String-to-Double map entries by key alone, in natural string order; values never affect
 * the result.
 */
package com.torlavia.stockplus.ui.fundamental

import kotlin.comparisons.compareValues

public class EntryKeyComparator3 : kotlin.Comparator<Map.Entry<kotlin.String, kotlin.Double>> {
    public override fun compare(o1: Map.Entry<kotlin.String, kotlin.Double>, o2: Map.Entry<kotlin.String, kotlin.Double>): kotlin.Int {
        return compareValues(o1.key, o2.key)
    }
}
