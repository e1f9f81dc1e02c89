/*
 * Adapts a Kotlin one-argument function into a java.util.function.Predicate by casting each result
 * to Boolean.
 */
package o

import java.util.function.Predicate

class FunctionPredicate(@JvmField val condition: Function1<Any?, Any?>) : Predicate<Any?> {
    override fun test(t: Any?): Boolean {
        val condition = this.condition
        // A null or non-Boolean result makes this cast throw instead of producing false.
        return condition(t) as Boolean
    }
}
