/*
 * Maps an index to the function's result for that list element.
 */
package o

class RefreshTriggerIndexMapper<T, U>(private val function: (T) -> U, private val list: List<T>) : (Int) -> U {
    override fun invoke(value: Int) = function(list[value])
}
