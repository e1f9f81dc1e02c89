/*
 * Maps a String-to-Double map entry to its value, returned unchanged as a nullable Double.
 */
package com.torlavia.stockplus.ui.fundamental

public object EntryValue : kotlin.jvm.functions.Function1<Map.Entry<kotlin.String, kotlin.Double>, kotlin.Double?> {
    public override fun invoke(p0: Map.Entry<kotlin.String, kotlin.Double>): kotlin.Double? {
        return (p0.value)
    }
}
