/*
 * Returns the first element of type E, or null if none.
 */
package com.melvozo.cert.sdk.network.retrofit

inline fun <T, reified E : T> Array<T>.findCast(clazz: Class<E>): E? {
    forEach {
        if (it is E) {
            return clazz.cast(it)
        }
    }
    return null
}
