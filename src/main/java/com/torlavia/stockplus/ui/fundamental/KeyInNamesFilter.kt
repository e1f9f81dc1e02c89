/*
 * Predicate that is true only when a map entry's key is in the set given at construction; values
 * are ignored.
 */
package com.torlavia.stockplus.ui.fundamental

public class KeyInNamesFilter(set: kotlin.collections.Set<kotlin.String>) : kotlin.jvm.functions.Function1<Map.Entry<kotlin.String, kotlin.Double>, kotlin.Boolean> {
    private val set: kotlin.collections.Set<kotlin.String> = set
    public override fun invoke(p0: Map.Entry<kotlin.String, kotlin.Double>): kotlin.Boolean {
        return (set.contains(p0.key))
    }
}
