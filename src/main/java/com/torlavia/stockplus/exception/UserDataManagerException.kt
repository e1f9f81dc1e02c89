/*
 * An unchecked exception holding an optional throwable; reassigning it changes equals and
 * hashCode.
 */
package com.torlavia.stockplus.exception

data class UserDataManagerException(
    var original: Throwable? = null,
) : RuntimeException() {
    /**
     * Prints the held throwable, or null, after a fixed label.
     */
    override fun toString(): String {
        return "UserDataManagerException(isCompatVectorFromResourcesEnabled=" + original + ")"
    }
}
